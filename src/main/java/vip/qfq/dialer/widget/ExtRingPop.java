/*
 * Popup that downloads a ringtone to external storage and applies it. downloadRing builds the
 * target path and hands it to DownloadTask, whose callback hides the ring container on either
 * result. On success the callback also applies the ringtone and closes the popup half a second
 * later.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.dialer.R;

import razerdp.basepopup.BasePopupWindow;

import callback.listener.StringCallback;
import app.ringtone.DownloadTask;
import app.ringtone.RingtoneHelper;

import com.blankj.utilcode.util.ThreadUtils;

public class ExtRingPop extends BasePopupWindow {
    public LinearLayout ringContainer;

    public ExtRingPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.layout_ext_ring_pop);
        ringContainer = v.findViewById(R.id.extRingLl);
        return v;
    }

    public void downloadRing(String ringUrl, String ringTitle) {
        // Every download is saved with the aac extension, whatever the source format.
        String extension = "aac";
        // For example, "<external storage>/Download/<package>/ring/<title>.aac". The title goes
        // into the path unchanged.
        String path = String.format("%s/Download/%s/ring/%s.%s", Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(), ringTitle,
                extension);
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.download(getContext(), ringUrl, path, new StringCallback() {

            @Override
            public void onError(String e) {
                // A failure only hides the container; the popup stays open.
                ringContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String msg) {
                // The ringtone is applied at once with the string reported on success, while the
                // dismissal waits 500 ms on the UI thread.
                ringContainer.setVisibility(View.GONE);
                ThreadUtils.runOnUiThreadDelayed(()->{
                    dismissPop();
                }, 500L);
                RingtoneHelper.applyRingtone(getContext(), true, msg);
            }

            private void dismissPop() {
                dismiss(true);
            }

        });
    }
}
