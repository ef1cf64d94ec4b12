/*
 * Wraps one of two composable calls as a callback that takes a composer and flags, passing the
 * captured lists, callbacks and defaults through. Kind 0 renders LotteryScreenKt.TagRow and kind 1
 * renders StatsPanelKt.ChipGroup. The constructor used fixes the kind, and the two constructors
 * take their arguments in different orders.
 */
package app.lottery;

import java.util.List;
import kotlin.Unit;

import B.d_2;
import B.q_2;
import l1.f_2;
import x1.c_2;
import x1.e_2;

public final class ParamLambda implements e_2 {
    public final int kind;
    public final List items;
    public final List selected;
    public final c_2 onChange;
    public final Object extra;
    /**
     * Before each call, changed is ORed with 1 and passed through d_2.Q. flags is cast to Number,
     * so a non-numeric argument throws.
     */
    public final int changed;
    public final int defaults;

    public ParamLambda(List items, List selected, c_2 onChange, kotlin.Pair extra, int changed, int defaults) {
        this.kind = 0;
        this.items = items;
        this.selected = selected;
        this.onChange = onChange;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                ((Number) flags).intValue();
                // Here extra must be a kotlin.Pair, which the kind 0 constructor guarantees.
                LotteryScreenKt.TagRow(this.items, this.selected, this.onChange, (kotlin.Pair) this.extra, (q_2) composer, d_2.Q(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) flags).intValue();
                // In this branch extra must be a c_2, as the kind 1 constructor requires.
                StatsPanelKt.ChipGroup(this.items, this.onChange, (c_2) this.extra, this.selected, (q_2) composer, d_2.Q(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ParamLambda(List items, c_2 onChange, c_2 extra, List selected, int changed, int defaults) {
        this.kind = 1;
        this.items = items;
        this.onChange = onChange;
        this.extra = extra;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }
}
