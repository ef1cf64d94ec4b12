/*
 * Defers a text action on a MineBridge$Js: kind 0 passes payload to invokeCopyText, and any other
 * kind passes it to invokeOpenPage.
 */
package com.quavato.stats;

public final class MineJsRunnable implements Runnable {
    public final int kind;
    public final MineBridge$Js target;
    public final String payload;

    /**
     * The arguments come as target, payload, kind, unlike the field order.
     */
    public MineJsRunnable(MineBridge$Js mineBridge$Js, String payload, int kind) {
        this.kind = kind;
        this.target = mineBridge$Js;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MineBridge$Js.invokeCopyText(this.target, this.payload);
                return;
            default:
                MineBridge$Js.invokeOpenPage(this.target, this.payload);
                return;
        }
    }
}
