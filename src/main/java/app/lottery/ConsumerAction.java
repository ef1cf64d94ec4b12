/*
 * Adapts a one-argument action into a callback that ignores its own argument and passes the stored
 * text instead; both kind values take the same path and return Unit.
 */
package app.lottery;

import functions.Function1;
import kotlin.Unit;

public final class ConsumerAction implements Function1 {
    public final int kind;
    public final Function1 action;
    public final String text;

    public ConsumerAction(int kind, String text, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.text);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.text);
                return Unit.INSTANCE;
        }
    }
}
