/*
 * Wraps one shared state holder and, on each d call, changes its value according to kind: 0 flips
 * a Boolean, 2 and 3 set it to false, and 1 or any kind outside 0 to 3 sets it to null.
 */
package app.lottery;

import B.g0_2;
import kotlin.Unit;

public final class ToggleAction implements x1.a_2 {
    public final int kind;
    public final g0_2 state;

    public ToggleAction(g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        g0_2 state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Kind 0 needs a non-null Boolean already in state; null or any other type throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                U.G_2 brush = StatsPanelKt.dangerBrush;
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                U.G_2 brush2 = StatsPanelKt.dangerBrush;
                state.setValue(null);
                return unit;
        }
    }
}
