// Adapter: obfuscated name for kotlin.comparisons.ComparisonsKt (h = compareValues).
package n;

public final class c_2 {
    private c_2() {
    }

    public static int h(int first, int second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(first), Integer.valueOf(second));
    }
}
