// Adapter: obfuscated name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (field b = LocalContext).
package n0;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class W_2 {
    /** getLocalContext() */
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    private W_2() {
    }
}
