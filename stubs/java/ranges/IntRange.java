// Adapter: prefix-stripped name for kotlin.ranges.IntRange, built with the (first, last, step) constructor of IntProgression it inlines.
package ranges;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
