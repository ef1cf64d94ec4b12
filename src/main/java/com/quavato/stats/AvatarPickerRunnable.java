/*
 * Runs one of three UI actions selected by kind on an untyped source. Kind 0 opens an image
 * chooser through a MineBridge$Js avatar launcher, kind 1 switches a MainActivity to its stats
 * tab, and any other kind removes a toast view described by a ToastDismisser. The caller must pair
 * each kind with the matching source type, or the cast throws ClassCastException.
 */
package com.quavato.stats;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

public final class AvatarPickerRunnable implements Runnable {
    public final int kind;
    public final Object source;

    public AvatarPickerRunnable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MineBridge$Js bridge = (MineBridge$Js) this.source;
                // With no launcher registered the user only sees a toast and nothing is launched.
                if (bridge.avatarPicker == null) {
                    Toaster.show(0, MineBridge$Js.activityOf(bridge), "当前版本不支持更换头像");
                    return;
                }
                Intent altIntent = new Intent(Intent.ACTION_GET_CONTENT);
                altIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // Accepts any image type from providers that can open the content as a stream.
                altIntent.setType("image/*");
                ActivityResultLauncher<Intent> avatarPicker = bridge.avatarPicker;
                Intent chooser = Intent.createChooser(altIntent, "选择头像");
                // Launch through the registry; the key is rolled back if the launch fails.
                avatarPicker.launch(chooser);
                return;
            case 1:
                MainActivity.invokeSwitchToStatsTab((MainActivity) this.source);
                return;
            default:
                ToastDismisser toastDismisser = (ToastDismisser) this.source;
                ViewGroup container = (ViewGroup) toastDismisser.source;
                LinearLayout layout = (LinearLayout) toastDismisser.payload;
                // The layout is removed only while it is still a child of this container, so a
                // repeated or late run does nothing.
                if (layout.getParent() == container) {
                    container.removeView(layout);
                }
                // The shared current-toast reference is cleared only if it still points at this
                // layout, leaving a newer toast's reference intact.
                if (Toaster.currentView == layout) {
                    Toaster.currentView = null;
                }
                return;
        }
    }
}
