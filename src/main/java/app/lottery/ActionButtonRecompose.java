package app.lottery;

import kotlin.Unit;

/**
 * Recompose block of StatsPanelKt.ActionButton: draws it again with the same four arguments.
 */
public final class ActionButtonRecompose implements x1.e_2 {
    public final String text;
    public final Tone tone;
    public final N.o_2 modifier;
    public final x1.a_2 onClick;
    public final int changed;

    public ActionButtonRecompose(String text, Tone tone, N.o_2 modifier, x1.a_2 onClick, int changed) {
        this.text = text;
        this.tone = tone;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        StatsPanelKt.ActionButton(this.text, this.tone, this.modifier, this.onClick, (B.q_2) composerArg, B.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
