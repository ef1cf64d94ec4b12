/*
 * Passes each ActivityResult it receives to handleAvatarResult on the stored bridge. The bridge is
 * typed Object, so its type is checked only by the cast at call time.
 */
package com.quavato.stats;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MineCallback implements ActivityResultCallback<ActivityResult>,
NativeOpener {
    public final Object bridge;

    public MineCallback(Object bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // bridge must be a MineBridge.Js, or the cast throws ClassCastException.
        ((MineBridge$Js)this.bridge).handleAvatarResult(result);
    }
}
