// Adapter: obfuscated name for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl); its field d is the recompose block, registered through updateScope.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class v0_2 implements Function2<Composer, Integer, Unit> {
    /** RecomposeScopeImpl.block: set by the app right after endRestartGroup. */
    public Function2 d;

    public v0_2(ScopeUpdateScope scope) {
        scope.updateScope(this);
    }

    /** Runs the block the app set, with the real Composer wrapped. */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (d != null) {
            d.invoke(q_2.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
