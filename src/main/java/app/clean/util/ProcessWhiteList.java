/*
 * Supplies the base name fragments that exempt a process from cleaning; each call returns a new
 * mutable HashSet.
 */
package app.clean.util;

import java.util.HashSet;
import java.util.Set;

public class ProcessWhiteList {
    /**
     * 默认添加的白名单。
     * 名称包含以下字符串的进程，均不会被清理。
     */
    public static Set<String> defaultPackages() {
        Set<String> packageNames = new HashSet<>();
        packageNames.add("android");
        packageNames.add("google");
        return packageNames;
    }
}
