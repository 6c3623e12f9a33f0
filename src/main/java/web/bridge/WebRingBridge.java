package web.bridge;

import android.Manifest;
import android.content.Context;
import android.webkit.JavascriptInterface;

import lib.support.tools.util.PermissionHelper;
import lib.support.tools.util.AsyncTaskUtil;

import vip.qfq.dialer.widget.ExtRingPop;

public class WebRingBridge {
    public Context context;

    public WebRingBridge(Context context) {
        this.context = context;
    }

    private void showRingPop(String ringUrl, String ringName) {
        ExtRingPop ringPop = new ExtRingPop(context);
        ringPop.downloadRing(ringUrl, ringName);
        ringPop.show();
    }

    @JavascriptInterface
    public void backToClient() {
    }

    @JavascriptInterface
    public void setRing(String ringId, String ringUrl, String ringName) {
        // 两项检查都会执行
        boolean hasPermission = PermissionHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean storageReady = PermissionHelper.isStorageReady();
        // The popup is shown only when both checks pass. Otherwise permission is requested and the
        // ring is not set, so the page has to call again.
        if (hasPermission && storageReady)
            AsyncTaskUtil.execute(() -> showRingPop(ringUrl, ringName));
        else {
            PermissionHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).start();
            // The listener is cleared right after the request starts, so a grant triggers nothing
            // here.
            PermissionHelper.setListener(null);
        }
    }
}
