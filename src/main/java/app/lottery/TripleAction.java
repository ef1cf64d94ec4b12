/*
 * Turns an integer argument into a call to LotteryScreenKt.toggleNumber on three captured states,
 * serving as a one-argument callback.
 */
package app.lottery;

import B.g0_2;
import kotlin.Unit;
import x1.c_2;

public final class TripleAction implements c_2 {
    public final int kind;
    public final g0_2 firstState;
    public final g0_2 secondState;
    public final g0_2 thirdState;

    public TripleAction(g0_2 firstState, g0_2 secondState, g0_2 thirdState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object i(Object arg) {
        // The argument must be a Number. Its int value is passed on, so a Long beyond int range is
        // truncated.
        int intValue = ((Number) arg).intValue();
        // Each kind, whether 0, 1 or any other, makes the same toggleNumber call with the same
        // states in the same order.
        switch (this.kind) {
            case 0: {
                LotteryScreenKt.toggleNumber(this.firstState, this.secondState, this.thirdState, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                LotteryScreenKt.toggleNumber(this.firstState, this.secondState, this.thirdState, intValue);
                return Unit.INSTANCE;
            }
            default: {
                LotteryScreenKt.toggleNumber(this.firstState, this.secondState, this.thirdState, intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
