// Adapter: obfuscated name for kotlin.text.StringsKt (U = contains, k0 = trim, e0 = replace, a0 = isBlank, g0 = split, Y = indexOf$default, f0 = requireNonNegativeLimit).
package G1;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean U(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static CharSequence k0(String text) {
        return StringsKt.trim(text);
    }

    public static String e0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean a0(String text) {
        return StringsKt.isBlank(text);
    }

    public static List g0(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf with the $default mask of the call site: bit 1 startIndex, bit 2 ignoreCase. */
    public static int Y(String text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    public static void f0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
