package app.lottery;

import kotlin.Unit;

/**
 * Recompose block of StatsPanelKt.SectionDivider. Kind 1 is the only kind.
 */
public final class RecomposeCallback implements x1.e_2 {
    public final int changed;
    public final int kind;

    public RecomposeCallback(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        StatsPanelKt.SectionDivider((B.q_2) composerArg, B.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
