/*
 * Wraps one of two screen composables as a callback that takes a composer and flags. Kind 0
 * renders LotteryScreen and any other kind renders StatsScreen, both with the captured action.
 */
package app.lottery;

import B.d_2;
import B.q_2;
import kotlin.Unit;
import x1.a_2;
import x1.e_2;

public final class StepAction implements e_2 {
    public final int kind;
    public final a_2 action;
    public final int changed;

    /**
     * The argument order differs from the field order, because changed comes first and then kind.
     */
    public StepAction(int changed, int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                ((Number) flags).intValue();
                // changed | 1 goes through d_2.Q before reaching the screen, and the StatsScreen
                // branch does the same.
                LotteryScreenKt.LotteryScreen(this.action, (q_2) composer, d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) flags).intValue();
                StatsPanelKt.StatsScreen(this.action, (q_2) composer, d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
