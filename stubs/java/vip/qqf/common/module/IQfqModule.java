/*
 * Stand-in for the vendor SDK's module constants, which cannot be had here: no page is exempt from
 * the splash on return to the foreground.
 */
package vip.qqf.common.module;

import java.util.Collections;
import java.util.List;

public interface IQfqModule {
    List<String> splashWhiteList = Collections.emptyList();
}
