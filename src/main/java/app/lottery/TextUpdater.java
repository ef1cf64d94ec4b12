/*
 * One-argument callback that null-checks the string it receives, writes it into the captured state
 * holder and returns Unit. Kind 0 and every other kind store the same value.
 */
package app.lottery;

import B.g0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextUpdater implements x1.c_2 {
    public final int kind;
    public final g0_2 state;

    public TextUpdater(g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object o) {
        Unit unit = Unit.INSTANCE;
        g0_2 state = this.state;
        int kind = this.kind;
        String s = (String) o;
        switch (kind) {
            case 0:
                // A null argument throws before the state holder is changed.
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(s);
                return unit;
            default:
                {
                    Intrinsics.checkNotNullParameter(s, "it");
                    U.G_2 brush = StatsPanelKt.dangerBrush;
                    state.setValue(s);
                    return unit;
                }
        }
    }
}
