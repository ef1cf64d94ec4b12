/*
 * Defers one of two FormulaBridge$Js calls as a Runnable; which constructor built the task fixes
 * the call.
 */
package com.quavato.stats;

public final class FormulaCallTask implements Runnable {
    public final int kind;
    public final FormulaBridge$Js bridge;
    public final int code;
    public final String message;

    /**
     * The int-first argument order selects kind 0, which run passes to callRespond.
     */
    public FormulaCallTask(FormulaBridge$Js js, int code, String message) {
        this.kind = 0;
        this.bridge = js;
        this.code = code;
        this.message = message;
    }

    /**
     * The String-first argument order selects kind 1, which run passes to callRequest with the
     * same code and message.
     */
    public FormulaCallTask(FormulaBridge$Js js, String message, int code) {
        this.kind = 1;
        this.bridge = js;
        this.message = message;
        this.code = code;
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
