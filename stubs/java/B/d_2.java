// Adapter: obfuscated static holder for Compose runtime helpers (Updater.set, mutableStateOf, currentCompositeKeyHash, updateChangedFlags).
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, block) */
    public static void N(Composer composer, Object value, Function2 block) {
        runtime.Updaters.set(composer, value, block);
    }

    /** mutableStateOf(value) (default policy: structural equality) */
    public static g0_2 G(Object value) {
        // Unlike mutableStateOf, which returns the snapshot state itself, this returns it wrapped
        // in a g0_2 that hands reads and writes on to it.
        return new g0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** mutableStateOf(value, policy) */
    public static g0_2 F(Object value, SnapshotMutationPolicy policy) {
        return new g0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** currentCompositeKeyHash */
    public static int A(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** updateChangedFlags */
    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
