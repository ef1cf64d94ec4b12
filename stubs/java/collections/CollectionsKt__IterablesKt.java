// Adapter: prefix-stripped name for kotlin.collections.CollectionsKt__IterablesKt (d0 = collectionSizeOrDefault(it, 10)).
package collections;

public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    public static int d0(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
