/*
 * Defers a bridge action selected by kind. Kinds 0, 1 and 2 run the update check, settings-changed
 * and restore-defaults actions on a MineBridge$Js payload. Any other kind closes the modal of a
 * CaishenBridge$Js payload, which closeModal requests with kind 3.
 */
package com.quavato.stats;

public final class BridgeDispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public BridgeDispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MineBridge$Js.invokeUpdateCheck((MineBridge$Js) this.payload);
                return;
            case 1:
                MineBridge$Js.invokeApplySettingsChanged((MineBridge$Js) this.payload);
                return;
            case 2:
                MineBridge$Js.invokeApplyRestoreDefaults((MineBridge$Js) this.payload);
                return;
            default:
                CaishenBridge$Js.forwardCloseModal((CaishenBridge$Js) this.payload);
                return;
        }
    }
}
