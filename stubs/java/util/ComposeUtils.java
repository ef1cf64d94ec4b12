// Adapter: prefix-stripped static holder (TextUnitKt.getSp, ScrollKt.verticalScroll / rememberScrollState; same as A1.a_2.B/Y/R).
package util;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Int.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Modifier.verticalScroll(state) (enabled, no fling behavior, not reversed: the defaults) */
    public static ui.Modifier verticalScroll(Object modifier, ScrollState state) {
        androidx.compose.ui.Modifier real = ui.Modifier.unwrap((androidx.compose.ui.Modifier) modifier);
        return new N.o_2(ScrollKt.verticalScroll(real, state, true, null, false));
    }

    /** rememberScrollState() (initial 0) */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
