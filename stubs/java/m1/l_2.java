// Adapter: obfuscated name for kotlin.collections.CollectionsKt (r0 = sortedWith, l0 = joinToString$default, t0 = toList, w0 = toSet, q0 = sorted).
package m1;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static List r0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString with the $default mask of the call site: bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform. */
    public static String l0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static List t0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set w0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List q0(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
