// Adapter: obfuscated name for kotlin.ranges.IntRange, built with the (first, last, step) constructor of IntProgression it inlines.
package D1;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
