// Adapter: prefix-stripped name for androidx.compose.runtime.Composer.Companion (EMPTY = Composer.Empty).
package runtime;

public final class ComposerConstants {
    /** Composer.Companion.getEmpty() */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
