// Adapter: prefix-stripped name for kotlin.collections.CollectionsKt (u0 = toMutableList, l0 = joinToString$default).
package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** toMutableList(Collection), which the stdlib builds as an ArrayList. */
    public static ArrayList u0(Collection items) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** joinToString with the $default mask of the call site: bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform. */
    public static String l0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
