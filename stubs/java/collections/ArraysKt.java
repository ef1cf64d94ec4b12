// Adapter: prefix-stripped name for kotlin.collections.ArraysKt.
package collections;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
