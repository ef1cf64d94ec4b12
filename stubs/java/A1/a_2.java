// Adapter: obfuscated R8-merged static holder: TextUnitKt.getSp, ScrollKt.verticalScroll/rememberScrollState, CollectionsKt.listOf, Dialog, and the app's ZodiacTable factory.
package A1;

import android.content.Context;
import androidx.compose.runtime.Composer;

public final class a_2 {
    /** TextUnitKt.getSp(int) */
    public static long B(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The app's ZodiacTable factory. */
    public static app.lottery.ZodiacTable M(Context context) {
        return app.lottery.ZodiacTable.fromAssets(context);
    }

    /** Modifier.verticalScroll(state) */
    public static N.o_2 Y(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return new N.o_2(androidx.compose.foundation.ScrollKt.verticalScroll(ui.Modifier.unwrap(modifier), state, true, null, false));
    }

    /** rememberScrollState() */
    public static androidx.compose.foundation.ScrollState R(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** CollectionsKt.listOf(element) */
    public static java.util.List L(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Dialog(onDismissRequest, properties, content); the code leaves out the default mask, which is 2 when properties is null. */
    public static void d(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest,
                properties,
                content, composer, changed, properties != null ? 0 : 2);
    }
}
