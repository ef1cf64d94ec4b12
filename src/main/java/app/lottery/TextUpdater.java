package app.lottery;

import B.g0_2;

public final class TextUpdater implements x1.c_2 {
    public final int kind;
    public final g0_2 state;

    public TextUpdater(g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object o) {
        kotlin.Unit unit = l1.l_2.a;
        g0_2 state = this.state;
        int kind = this.kind;
        String s = (String) o;
        // Both kinds store the string unchanged in state. The default branch's accentBrush read
        // does not affect the stored value.
        switch (kind) {
            case 0:
                y1.h_2.e(s, "it");
                state.setValue(s);
                return unit;
            default:
                {
                    y1.h_2.e(s, "it");
                    U.G_2 brush = StatsPanelKt.dangerBrush;
                    state.setValue(s);
                    return unit;
                }
        }
    }
}
