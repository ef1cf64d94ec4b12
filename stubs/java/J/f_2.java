// Adapter: obfuscated name for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    /**
     * rememberComposableLambda(key, true, block, composer, 54); the block is handed on through
     * B.q_2.entry, so the Composer reaches it as a B.q_2.
     */
    public static a_2 c(int key, Object block, Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, B.q_2.entry(block), composer, 54));
    }
}
