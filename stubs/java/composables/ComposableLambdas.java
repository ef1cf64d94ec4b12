// Adapter: prefix-stripped name for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda; same as J.f_2.c).
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, true, block, composer, 54) */
    public static J.a_2 remember(int key, Object block, Composer composer) {
        return J.f_2.c(key, block, composer);
    }
}
