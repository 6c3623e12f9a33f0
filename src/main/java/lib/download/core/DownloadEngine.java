package lib.download.core;

import android.content.Context;

/**
 * Makes DownloadJobs. It keeps no state of its own, so init only has to be called once before use.
 */
public class DownloadEngine {
    private static final DownloadEngine instance = new DownloadEngine();

    public static void init(Context context) {
    }

    public static DownloadEngine getInstance() {
        return instance;
    }

    public DownloadJob create(String url) {
        return new DownloadJob(url);
    }
}
