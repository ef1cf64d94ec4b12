package com.quavato.stats;

/**
 * Runnable shared by two (int, Object, boolean) call sites and picked by kind: kind 1 applies the
 * prediction page's keepAwake flag, and kind 3 runs the update check, where flag means the user
 * asked for it (messages are shown only then).
 */
public final class MultiActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public MultiActionTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                PredictionBridge$Js.callKeepAwake((PredictionBridge$Js) this.target, this.flag);
                break;
            case 3:
                ((UpdateState) this.target).checkForUpdate(this.flag);
                break;
        }
    }
}
