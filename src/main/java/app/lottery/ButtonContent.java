/*
 * Content callback that calls LotteryScreenKt.ActionButton again with the captured text, modifier,
 * enabled flag, click action and defaults. The composer it receives goes in as the fifth argument.
 */
package app.lottery;

import kotlin.Unit;

public final class ButtonContent implements x1.e_2 {
    public final String text;
    public final N.o_2 modifier;
    public final boolean enabled;
    public final x1.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ButtonContent(String text, N.o_2 modifier, boolean enabled, x1.a_2 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        B.q_2 composer = (B.q_2) o1;
        ((Integer) o2).getClass();
        // The lowest bit of changed is set before the value goes through B.d_2.Q. For example,
        // changed 6 becomes 7, and changed 7 stays 7.
        int updatedChanged = B.d_2.Q(this.changed | 1);
        String text = this.text;
        x1.a_2 onClick = this.onClick;
        int defaults = this.defaults;
        LotteryScreenKt.ActionButton(text, this.modifier, this.enabled, onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
