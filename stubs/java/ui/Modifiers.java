// Adapter: prefix-stripped name for ComposedModifierKt (materializeModifier), result wrapped as ui.Modifier.
package ui;

public final class Modifiers {
    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new N.o_2(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.unwrap(modifier)));
    }
}
