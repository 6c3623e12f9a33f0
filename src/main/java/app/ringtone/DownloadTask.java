/*
 * Downloads a file to a given path and reports the path, or an error, through a StringCallback.
 * download picks one of three paths: ask for the storage permission and then use the system
 * DownloadManager, return at once when the file already exists with content, or fetch through the
 * DownloadEngine library. For the DownloadManager path, startDownload enqueues the request and
 * registers completeReceiver, which checks the enqueued id's status and unregisters itself once
 * the download ends. The fields hold the state shared between the request and those later
 * callbacks, so one instance tracks one download.
 */
package app.ringtone;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;

import callback.listener.StringCallback;

import lib.download.core.DownloadEngine;
import lib.download.core.DownloadJob;
import lib.download.core.DownloadJobListener;

public class DownloadTask {
    public String filePath;
    public StringCallback callback;
    /**
     * Id returned by enqueue; checkDownloadStatus uses it to pick this download out of the
     * system's list.
     */
    public long downloadId;
    public DownloadManager downloadManager;
    /**
     * Receives the system's download-complete broadcast, which fires for any finished download, so
     * the status check filters by downloadId.
     */
    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
        }
    };

    /**
     * Needs downloadManager and downloadId set by startDownload before the broadcast arrives.
     */
    public final void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        // filter by the enqueued download id
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            // Only the successful and failed states act; any other status leaves the receiver
            // registered for the next broadcast.
            switch (c.getInt(columnIndex)) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }
                    if (completeReceiver != null) {
                        // Unregistering here ends listening once a final result has been reported,
                        // so the receiver registered in startDownload is removed only once.
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        // Failure passes null to onError, while a refused permission passes
                        // "denied".
                        callback.onError(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    break;
            }
        }
        c.close();
    }

    public void download(final Context context, String url, String filePath, StringCallback callback) {
        // Stored on the instance because the permission and download callbacks read the callback
        // field later, not this parameter.
        this.callback = callback;
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtils helper = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
            helper.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Only after the permission is granted at request time does the download go
                    // through the system DownloadManager.
                    startDownload(context, url, filePath);
                }

                @Override
                public void onDenied() {
                    if (DownloadTask.this.callback != null) {
                        DownloadTask.this.callback.onError("denied");
                    }
                }
            });
            helper.request();
        } else if (FileUtils.getFileLength(filePath) > 0) {
            if (callback != null) {
                callback.onSuccess(filePath);
            }
        } else {
            // The engine is initialised with the context before its shared instance is used in
            // downloadViaDownloader.
            DownloadEngine.init(context);
            downloadViaDownloader(url, filePath);
        }
    }

    public final void startDownload(Context context, String url, String filePath) {
        this.filePath = filePath;
        // Any old file at the destination is removed first so the download writes a fresh file.
        FileUtils.delete(filePath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("完美来电秀");
        request.setDescription("完美来电秀下载中...");
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        if (downloadManager == null) {
            // Fetched lazily once and reused for later downloads on this instance.
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            // downloadId is set only when the service is available; otherwise it keeps its
            // previous value.
            downloadId = downloadManager.enqueue(request);
        }
        // Registered after enqueueing; the matching unregister happens in checkDownloadStatus on a
        // final status.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public final void downloadViaDownloader(String url, final String filePath) {
        this.filePath = filePath;
        // A partial or old file is deleted so the engine starts from an empty path.
        FileUtils.delete(filePath);
        final DownloadJob task = DownloadEngine.getInstance().create(url);
        task.setPath(filePath);
        task.setListener(new DownloadJobListener() {
            @Override
            public void fetchStart(DownloadJob task, String etag, boolean resumable, int progress, int max) {

            }

            @Override
            public void started(DownloadJob task, int current, int max) {

            }

            @Override
            public void connected(DownloadJob task, int current, int max) {

            }

            @Override
            public void warn(DownloadJob task) {

            }

            @Override
            public void progress(DownloadJob task, int current, int max) {

            }

            @Override
            public void retry(DownloadJob task, Throwable error, int retry, int retryLeft) {

            }

            @Override
            public void error(DownloadJob task, Throwable e) {
                // Only error and completed report back; the other listener events are ignored.
                if (callback != null) {
                    callback.onError(null);
                }
            }

            @Override
            public void completed(DownloadJob task) {
                if (callback != null) {
                    callback.onSuccess(filePath);
                }
            }

            @Override
            public void paused(DownloadJob task) {

            }
        });
        // Results arrive through the listener above, not through a return value.
        task.start();
    }
}
