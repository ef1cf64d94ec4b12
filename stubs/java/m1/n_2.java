// Adapter: obfuscated name for kotlin.collections.CollectionsKt__IterablesKt (d0 = collectionSizeOrDefault(it, 10)).
package m1;

public final class n_2 {
    private n_2() {
    }

    public static int d0(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
