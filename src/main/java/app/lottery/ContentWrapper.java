/*
 * Content callback that renders LotteryScreenKt.LotteryScreen when kind is 0, and
 * StatsScreenKt.StatsScreen for any other kind. In both cases changed has its lowest bit set
 * before it goes through B.d_2.Q.
 */
package app.lottery;

import kotlin.Unit;

public final class ContentWrapper implements x1.e_2 {
    public final int kind;
    public final int changed;

    /**
     * The arguments come in the order changed, then kind.
     */
    public ContentWrapper(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        int kind = this.kind;
        B.q_2 composer = (B.q_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                LotteryScreenKt.LotteryScreen(composer, B.d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
            default:
                StatsScreenKt.StatsScreen(composer, B.d_2.Q(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
