package com.quavato.stats;

public final class BridgeDispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public BridgeDispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MineBridge$Js.invokeReload((MineBridge$Js) this.payload);
                return;
            case 1:
                MineBridge$Js.invokeNotifySettingsChanged((MineBridge$Js) this.payload);
                return;
            case 2:
                MineBridge$Js.invokeRefresh((MineBridge$Js) this.payload);
                return;
            default:
                CaishenBridge$Js.forwardCloseModal((CaishenBridge$Js) this.payload);
                return;
        }
    }
}
