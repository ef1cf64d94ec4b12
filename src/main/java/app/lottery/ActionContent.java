/*
 * Holds a state object, a J.a_2 value and an int of flags, and each call to g forwards them to
 * StatsPanelKt.StatCard along with the composer, with the flags first combined with bit 1 and
 * passed through B.d_2.Q.
 */
package app.lottery;

import kotlin.Unit;

public final class ActionContent implements x1.e_2 {
    public final J.a_2 action;
    public final int flags;
    public final N.o_2 state;

    public ActionContent(N.o_2 rememberedState, J.a_2 composableLambda, int flags) {
        this.state = rememberedState;
        this.action = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        B.q_2 composer = (B.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = B.d_2.Q(this.flags | 1);
        StatsPanelKt.StatCard(this.state, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
