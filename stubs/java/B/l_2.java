// Adapter: obfuscated name for androidx.compose.runtime.Composer.Companion; field a stands for Composer.Empty (B.q_2.K() hands the real Empty back as this object).
package B;

public final class l_2 {
    /** Composer.Companion.getEmpty(), as the app compares it. */
    public static final a0_2 a = new a0_2("Empty");

    private l_2() {
    }
}
