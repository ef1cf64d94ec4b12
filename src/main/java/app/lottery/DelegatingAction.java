/*
 * Zero-argument action that calls the wrapped action's d(), ignores whatever it returns, and
 * returns Unit. Both kind branches behave the same.
 */
package app.lottery;

import kotlin.Unit;

public final class DelegatingAction implements x1.a_2 {
    public final int kind;
    public final x1.a_2 action;

    public DelegatingAction(x1.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                {
                    this.action.d();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.d();
                    return Unit.INSTANCE;
                }
        }
    }
}
