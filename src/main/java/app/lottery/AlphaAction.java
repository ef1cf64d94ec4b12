/*
 * Zero-argument callback that boxes its stored int and passes it to the one-argument callback,
 * returning Unit. The kind field picks a branch, but both branches do the same thing.
 */
package app.lottery;

import kotlin.Unit;

public final class AlphaAction implements x1.a_2 {
    public final int kind;
    public final x1.c_2 callback;
    public final int value;

    /**
     * The constructor takes value first, then kind, which differs from the field order.
     */
    public AlphaAction(int value, int kind, x1.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                {
                    Integer integer = this.value;
                    this.callback.i(integer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer integer = this.value;
                    this.callback.i(integer);
                    return Unit.INSTANCE;
                }
        }
    }
}
