/*
 * Content callback that calls LotteryScreenKt.NumberBall with the captured number, selected flag,
 * variant and click callback, plus the composer it receives.
 */
package app.lottery;

import kotlin.Unit;

public final class RetryContent implements x1.e_2 {
    public final int number;
    public final boolean selected;
    public final int variant;
    public final x1.c_2 onClick;
    public final int changed;

    public RetryContent(int number, boolean selected, int variant, x1.c_2 onClick, int changed) {
        this.number = number;
        this.selected = selected;
        this.variant = variant;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        B.q_2 composer = (B.q_2) o;
        ((Integer) o1).intValue();
        // The lowest bit of changed is set before the value goes through B.d_2.Q. For example, 4
        // becomes 5.
        int updatedChanged = B.d_2.Q(this.changed | 1);
        LotteryScreenKt.NumberBall(this.number, this.selected, this.variant, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
