// Adapter: prefix-stripped name for kotlin.ranges.IntProgression (a real IntProgression; iterator() hands out the real iterator wrapped as ranges.IntProgressionIterator).
package ranges;

public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(super.iterator());
    }
}
