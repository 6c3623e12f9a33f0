package lib.download.core;

/**
 * Events of a DownloadJob, on the main thread. DownloadEngine reports completed or error.
 */
public interface DownloadJobListener {
    void fetchStart(DownloadJob task, String etag, boolean resumable, int progress, int max);

    void started(DownloadJob task, int current, int max);

    void connected(DownloadJob task, int current, int max);

    void warn(DownloadJob task);

    void progress(DownloadJob task, int current, int max);

    void retry(DownloadJob task, Throwable error, int retry, int retryLeft);

    void error(DownloadJob task, Throwable e);

    void completed(DownloadJob task);

    void paused(DownloadJob task);
}
