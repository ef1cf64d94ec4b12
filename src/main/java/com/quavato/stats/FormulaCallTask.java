package com.quavato.stats;

public final class FormulaCallTask implements Runnable {
    public final int kind;
    public final FormulaBridge$Js bridge;
    public final int code;
    public final String message;

    /**
     * (bridge, int, String) builds kind 0, which calls callRespond. (bridge, String, int) builds
     * kind 1, which calls callRequest. Code and message pass through unchanged.
     */
    public FormulaCallTask(FormulaBridge$Js js, int n, String string2) {
        this.kind = 0;
        this.bridge = js;
        this.code = n;
        this.message = string2;
    }

    public FormulaCallTask(FormulaBridge$Js js, String string2, int n) {
        this.kind = 1;
        this.bridge = js;
        this.message = string2;
        this.code = n;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FormulaBridge$Js.callRespond(this.bridge, this.code, this.message);
                break;
            }
            default: {
                FormulaBridge$Js.callRequest(this.bridge, this.code, this.message);
            }
        }
    }
}
