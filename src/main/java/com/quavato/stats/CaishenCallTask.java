/*
 * Defers one of two CaishenBridge$Js calls as a Runnable; which constructor built the task fixes
 * the call.
 */
package com.quavato.stats;

public final class CaishenCallTask implements Runnable {
    public final int kind;
    public final CaishenBridge$Js bridge;
    public final int code;
    public final String message;

    /**
     * The int-first argument order selects kind 0, which run sends to forwardRequestResult.
     */
    public CaishenCallTask(CaishenBridge$Js js, int code, String message) {
        this.kind = 0;
        this.bridge = js;
        this.code = code;
        this.message = message;
    }

    /**
     * The String-first argument order selects kind 1, which run sends to forwardRequest with the
     * same code and message.
     */
    public CaishenCallTask(CaishenBridge$Js js, String message, int code) {
        this.kind = 1;
        this.bridge = js;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaishenBridge$Js.forwardRequestResult((CaishenBridge$Js)this.bridge, (int)this.code, (String)this.message);
                break;
            }
            default: {
                CaishenBridge$Js.forwardRequest((CaishenBridge$Js)this.bridge, (int)this.code, (String)this.message);
            }
        }
    }
}
