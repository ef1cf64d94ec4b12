// Adapter: obfuscated, R8-merged name: the type of Composer.Empty (B.l_2.a) and holder of the structural equality policy (field i).
package B;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class a0_2 {
    /** SnapshotStateKt.structuralEqualityPolicy() */
    public static final SnapshotMutationPolicy i = SnapshotStateKt.structuralEqualityPolicy();

    private final String name;

    a0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
