// Adapter: obfuscated name for kotlin.collections.CollectionsKt (b0 = listOf(vararg)).
package m1;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static List b0(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
