// Adapter: prefix-stripped name for kotlin.collections.EmptyList (INSTANCE = the real CollectionsKt.emptyList()).
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
