/*
 * Shows the new-version dialog on the UI thread: a centered title with the version, scrollable
 * release notes, and an update button whose UpdateClickListener starts the download. The built
 * dialog is kept in UpdateState.alertDialog, which also stops a second copy from appearing while
 * one is showing.
 */
package com.quavato.stats;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class UpdateDialogTask implements Runnable {

    public final String version;

    public final String notes;

    public final boolean force;

    public final String downloadUrl;

    public final UpdateState updater;

    public UpdateDialogTask(
            UpdateState updater,
            String version,
            String notes,
            boolean force,
            String downloadUrl) {
        this.updater = updater;
        this.version = version;
        this.notes = notes;
        this.force = force;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        UpdateState updater = this.updater;
        Activity activity = updater.activity;
        // Showing a window for a finishing activity can fail, so the task does nothing in that
        // case.
        if (activity.isFinishing()) {
            return;
        }
        if (updater.alertDialog != null && updater.alertDialog.isShowing()) {
            return;
        }
        TextView titleView = new TextView(activity);
        titleView.setText("发现新版本 v" + version);
        titleView.setTextSize(18f);
        titleView.setTextColor(0xFF222222);
        titleView.setGravity(Gravity.CENTER);
        // Padding and the line-spacing extra are in pixels, while text sizes are in scaled pixels.
        titleView.setPadding(0, 24, 0, 16);
        TextView msgView = new TextView(activity);
        msgView.setText(notes);
        msgView.setTextSize(15f);
        msgView.setTextColor(0xFF444444);
        msgView.setLineSpacing(4, 1.2f);
        android.widget.ScrollView scrollView = new android.widget.ScrollView(activity);
        scrollView.addView(msgView);
        LinearLayout.LayoutParams scrollParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 0, 48, 8);
        layout.addView(titleView);
        layout.addView(scrollView, scrollParams);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity)
                .setView(layout)
                .setCancelable(!force);
        builder.setPositiveButton("立即更新", new UpdateClickListener(updater, downloadUrl, force));
        // Null text leaves out the later button when the update is forced.
        builder.setNegativeButton(force ? null : "稍后再说", null);
        updater.alertDialog = builder.create();
        updater.alertDialog.show();
    }
}
