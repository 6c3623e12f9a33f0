/*
 * Stand-in for the vendor's web-page navigator, which cannot be had here: it opens the user
 * agreement or the privacy policy page of the show server in a browser.
 */
package lib.base.util.nav;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AgreementNavigator {
    public static void openUserAgreement(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://beta-app.example/media/agreement.html")));
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://beta-app.example/media/policy.html")));
    }
}
