/*
 * Adapts a target object into a no-argument action, and the kind chosen at construction decides
 * which callback on the target is run.
 */
package app.lottery;

import kotlin.Unit;
import l1.f_2;
import x1.a_2;

/**
 * Runs one of two actions, chosen by kind, and always returns Unit.INSTANCE.
 */
public final class ActionTask implements a_2 {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            // Kind 0 requires target to be an f_2 whose field e holds an a_2. Any other kind
            // requires a StatAction, and a mismatch throws ClassCastException.
            case 0: {
                ((a_2) ((f_2) target).e).d();
                return Unit.INSTANCE;
            }
            default: {
                ((StatAction) target).onClick.d();
                return Unit.INSTANCE;
            }
        }
    }
}
