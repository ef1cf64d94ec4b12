/*
 * Defers one of two MineBridge$Js calls as a Runnable; which constructor built the task fixes the
 * call.
 */
package com.quavato.stats;

public final class MineCallTask implements Runnable {
    public final int kind;
    public final MineBridge$Js bridge;
    public final int code;
    public final String message;

    /**
     * The int-first argument order selects kind 0, which run passes to invokeEvaluateCallback.
     */
    public MineCallTask(MineBridge$Js js, int code, String message) {
        this.kind = 0;
        this.bridge = js;
        this.code = code;
        this.message = message;
    }

    /**
     * The String-first argument order selects kind 1, which run passes to invokePerformRequest
     * with the same code and message.
     */
    public MineCallTask(MineBridge$Js js, String message, int code) {
        this.kind = 1;
        this.bridge = js;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MineBridge$Js.invokeEvaluateCallback(this.bridge, this.code, this.message);
                break;
            }
            default: {
                MineBridge$Js.invokePerformRequest(this.bridge, this.code, this.message);
            }
        }
    }
}
