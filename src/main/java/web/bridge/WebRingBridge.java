/*
 * Exposes methods to page JavaScript in a WebView. setRing opens a popup that downloads the given
 * ring, but only when storage write permission is held and external storage is mounted. Otherwise
 * it requests the permission, and the page has to call setRing again.
 */
package web.bridge;

import android.Manifest;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vip.qfq.dialer.widget.ExtRingPop;

public class WebRingBridge {
    public Context context;

    public WebRingBridge(Context context) {
        this.context = context;
    }

    /**
     * The popup starts downloading before it is shown.
     */
    private void showRingPop(String ringUrl, String ringName) {
        ExtRingPop ringPop = new ExtRingPop(context);
        ringPop.downloadRing(ringUrl, ringName);
        ringPop.showPopupWindow();
    }

    /**
     * Empty, so a page call to it has no effect.
     */
    @JavascriptInterface
    public void backToClient() {
    }

    @JavascriptInterface
    public void setRing(String ringId, String ringUrl, String ringName) {
        // 两项检查都会执行
        boolean hasPermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean storageReady = SDCardUtils.isSDCardEnableByEnvironment();
        // JavaScript interface calls do not arrive on the UI thread, so the popup is built and
        // shown there via runOnUiThread.
        if (hasPermission && storageReady)
            ThreadUtils.runOnUiThread(() -> showRingPop(ringUrl, ringName));
        else {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
            // No callback is set on the request, so a grant triggers nothing here.
        }
    }
}
