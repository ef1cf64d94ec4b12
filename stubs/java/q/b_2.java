// Adapter: obfuscated name for SpacerKt (Spacer); the code passes (composer, modifier) and no changed int.
package q;

public final class b_2 {
    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ui.Modifier.unwrap(modifier), composer, 0);
    }
}
