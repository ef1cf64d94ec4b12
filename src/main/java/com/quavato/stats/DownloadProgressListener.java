package com.quavato.stats;

/**
 * Progress callback handed to NetUtils.downloadFile. Each report is posted to the updater's
 * main-thread handler as a DownloadProgressTask, which updates the progress dialog.
 */
public final class DownloadProgressListener {
    public final UpdateState updater;

    public DownloadProgressListener(UpdateState updater) {
        this.updater = updater;
    }

    public final void onProgress(int percent, long bytes) {
        updater.handler.post(new DownloadProgressTask(updater, percent, bytes));
    }
}
