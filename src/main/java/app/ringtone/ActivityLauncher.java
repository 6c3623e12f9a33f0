/*
 * Wraps the building of an explicit Intent for a target activity class and starts it from a
 * context or activity. Each helper creates a fresh Intent, so nothing is shared between calls.
 */
package app.ringtone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {

    public static void startActivity(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class clazz, int flags) {
        Intent intent = new Intent(context, clazz);
        // setFlags replaces any flags on the Intent rather than adding to them, so the caller
        // passes the full combined flag set.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity activity, Class clazz) {
        Intent intent = new Intent(activity, clazz);
        // The request code 10001 is fixed, so the launching activity must check for this value in
        // its result callback.
        activity.startActivityForResult(intent, 10001);
    }

    public static void startActivityWithBundle(Context context, Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // The receiving activity reads the bundle back from the extra named "argument_bundle".
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }
}
