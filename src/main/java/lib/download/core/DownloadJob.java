/*
 * start downloads url on a ThreadUtils IO thread into path with .part appended, then renames the
 * part file to path. The listener hears completed or error from the task's onSuccess or onFail.
 * path must be set before start. The listener field is read only when the result arrives, so a
 * listener set after start still receives the result.
 */
package lib.download.core;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP download to a file. The file is written under a temporary name and renamed when
 * complete, so a failed download leaves nothing at the path.
 */
public class DownloadJob {
    public final String url;
    public String path;
    public DownloadJobListener listener;

    DownloadJob(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setListener(DownloadJobListener listener) {
        this.listener = listener;
    }

    public void start() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                File target = new File(path);
                File part = new File(path + ".part");
                // Creates any missing parent directories so that both the part file and the final
                // file can be written there.
                FileUtils.createOrExistsDir(target.getParentFile());
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    // Only status 200 counts as success; for example, a 404 fails with "HTTP 404
                    // for" followed by the url.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    if (!FileIOUtils.writeFileFromIS(part, connection.getInputStream())) {
                        throw new IOException("cannot download " + url);
                    }
                } finally {
                    // The connection is released whether the copy succeeds or throws.
                    connection.disconnect();
                }
                // The final name appears only after a complete write. If the rename fails, onFail
                // deletes the part file, and any earlier file at path stays as it was.
                if (!part.renameTo(target)) {
                    throw new IOException("cannot write " + path);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    listener.completed(DownloadJob.this);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Deleting by name covers a failure at any step, including one that happens before
                // the part file exists, where delete simply returns false.
                new File(path + ".part").delete();
                if (listener != null) {
                    listener.error(DownloadJob.this, t);
                }
            }
        });
    }
}
