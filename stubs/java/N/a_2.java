// Adapter: obfuscated name for ComposedModifierKt (materializeModifier), result wrapped as N.o_2.
package N;

public final class a_2 {
    public static o_2 d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new o_2(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, ui.Modifier.unwrap(modifier)));
    }
}
