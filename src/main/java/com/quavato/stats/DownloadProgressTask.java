/*
 * Runnable that pushes one download progress update into the shared UpdateState's progress dialog,
 * setting the bar and a percent-plus-kilobytes message, but only while that dialog exists and is
 * showing.
 */
package com.quavato.stats;

import android.app.ProgressDialog;

import com.quavato.stats.UpdateState;

public final class DownloadProgressTask implements Runnable {
    public final UpdateState updater;
    public final int percent;
    public final long totalBytes;

    public DownloadProgressTask(UpdateState updater, int percent, long totalBytes) {
        this.updater = updater;
        this.percent = percent;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        UpdateState up = this.updater;
        ProgressDialog pd = (ProgressDialog) up.progressDialog;
        // Example: percent 40 and totalBytes 5,120,000 give "40%  (5000 KB)"; integer division
        // drops any partial kilobyte.
        if (pd != null && pd.isShowing()) {
            ((ProgressDialog) up.progressDialog).setProgress(this.percent);
            ((ProgressDialog) up.progressDialog).setMessage(this.percent + "%  (" + (this.totalBytes / 1024) + " KB)");
        }
    }
}
