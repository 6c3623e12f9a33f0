/*
 * Stand-in for the vendor account SDK, which cannot be had here: there is no signed-in user.
 */
package app.util;

import android.content.Context;

public class UserInfoProvider {
    public static String getUserId(Context context) {
        return "";
    }
}
