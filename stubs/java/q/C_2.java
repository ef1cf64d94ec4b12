// Adapter: obfuscated name for RowScopeInstance (weight on the empty Modifier), result wrapped as N.o_2.
package q;

public final class C_2 {
    public static N.o_2 b(float weight) {
        return new N.o_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}
