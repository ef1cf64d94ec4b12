/*
 * Defers a FormulaBridge$Js flag call: kind 0 passes flag to callKeepAwake, and any other kind
 * passes it to callFullscreen.
 */
package com.quavato.stats;

public final class FormulaFlagTask implements Runnable {
    public final int kind;
    public final FormulaBridge$Js bridge;
    public final boolean flag;

    /**
     * The third argument is the kind, so 0 selects callKeepAwake and any other value selects
     * callFullscreen.
     */
    public FormulaFlagTask(FormulaBridge$Js js, boolean flag, int n2) {
        this.kind = n2;
        this.bridge = js;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FormulaBridge$Js.callKeepAwake(this.bridge, this.flag);
                break;
            }
            default: {
                FormulaBridge$Js.callFullscreen(this.bridge, this.flag);
            }
        }
    }
}
