/*
 * Completes an update install: it dismisses any showing progress dialog on the shared UpdateState,
 * rejects a package under 100 KB, and on Android 8 and later asks for the install-unknown-apps
 * permission before going further. If every check passes it opens the system package installer on
 * the APK; any failure there is logged and shown through UpdateState.showMessage.
 */
package com.quavato.stats;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import com.quavato.stats.UpdateState;

public final class UpdateInstallTask implements Runnable {
    public final UpdateState updater;
    public final File apkFile;
    public final long apkSize;

    public UpdateInstallTask(UpdateState updater, long apkSize, File apkFile, boolean unused) {
        this.updater = updater;
        this.apkSize = apkSize;
        this.apkFile = apkFile;
    }

    @Override
    public final void run() {
        UpdateState up = this.updater;
        ProgressDialog pd = (ProgressDialog) up.progressDialog;
        if (pd != null && pd.isShowing()) {
            ((ProgressDialog) up.progressDialog).dismiss();
        }
        final File file = this.apkFile;
        // 102400 bytes is 100 KB; a smaller file is treated as a broken package and no install is
        // tried.
        if (this.apkSize < 102400L) {
            up.showMessage("更新包异常，请稍后重试");
            return;
        }
        final Activity act = (Activity) up.activity;
        // Without the permission, this run ends after showing the dialog and does not retry on its
        // own.
        if (Build.VERSION.SDK_INT >= 26 && !act.getPackageManager().canRequestPackageInstalls()) {
            new AlertDialog.Builder(act).setTitle("需要安装权限").setMessage("请允许本应用安装未知应用，然后返回继续更新。").setCancelable(false).setPositiveButton("去设置", new DialogClickListener(3, up)).setNegativeButton("取消", null).show();
            return;
        }
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            Uri uri;
            // From API 24 a file URI handed to another app throws, so a FileProvider content URI
            // is used; its package-based authority must match the provider declared for the app.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(act, act.getPackageName() + ".fileprovider", file);
                intent.addFlags(1);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            act.startActivity(intent);
        } catch (Exception e) {
            Log.e("Updater", "安装失败：" + e.getMessage());
            up.showMessage("安装失败：" + e.getMessage());
        }
    }
}
