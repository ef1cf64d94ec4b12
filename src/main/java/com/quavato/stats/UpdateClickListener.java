/*
 * Starts an update download when the dialog's update button is pressed. It puts a non-cancelable
 * 0-to-100 progress dialog on the shared UpdateState, then downloads on a separate named thread so
 * the UI thread that delivers this click is not blocked.
 */
package com.quavato.stats;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public final class UpdateClickListener implements DialogInterface.OnClickListener {

    public final String url;

    public final boolean force;

    public final UpdateState updater;

    public UpdateClickListener(UpdateState updater, String url, boolean force) {
        this.updater = updater;
        this.url = url;
        this.force = force;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        UpdateState updater = this.updater;
        updater.progressDialog = new ProgressDialog(updater.activity);
        updater.progressDialog.setTitle("正在下载更新");
        updater.progressDialog.setMessage("0%");
        updater.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        updater.progressDialog.setMax(100);
        // Not cancelable, so the user cannot dismiss the progress dialog while the download runs.
        updater.progressDialog.setCancelable(false);
        updater.progressDialog.show();
        new Thread(new UpdateDownloadTask(updater, url, force), "quavato-update-download")
                .start();
    }
}
