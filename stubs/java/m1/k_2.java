// Adapter: obfuscated name for kotlin.collections.ArraysKt (e0 = indexOf).
package m1;

public final class k_2 {
    private k_2() {
    }

    public static int e0(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
