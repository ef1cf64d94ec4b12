/*
 * Downloads the update package on a background thread. It then posts either an install task
 * holding downloadFile's returned total and the file, or an error task, to UpdateState's handler.
 */
package com.quavato.stats;

import android.os.Handler;
import android.util.Log;

import java.io.File;

public final class UpdateDownloadTask implements Runnable {

    public final String url;

    public final boolean force;

    public final UpdateState updater;

    public UpdateDownloadTask(UpdateState updater, String url, boolean force) {
        this.updater = updater;
        this.url = url;
        this.force = force;
    }

    @Override
    public final void run() {
        String url = this.url;
        boolean force = this.force;
        final UpdateState updater = this.updater;
        final Handler mh = updater.handler;
        // Every download targets this one cache path.
        File dest = new File(updater.activity.getCacheDir(), "update/app-update.apk");
        try {
            long total = NetUtils.downloadFile(url, dest, new DownloadProgressListener(updater));
            mh.post(new UpdateInstallTask(updater, total, dest, force));
        } catch (final Exception e) {
            Log.e("Updater", "下载失败：" + e.getMessage());
            // Failures are logged, then passed with id 6 to JsDispatchTask on the handler's
            // thread.
            mh.post(new JsDispatchTask(updater, e, 6));
        }
    }
}
