// Adapter: prefix-stripped name for kotlin.ranges.IntProgressionIterator; wraps the real iterator and keeps field hasNext in step after each step.
package ranges;

public final class IntProgressionIterator extends kotlin.collections.IntIterator {
    private final kotlin.collections.IntIterator iterator;
    /** hasNext() of the real iterator. */
    public boolean hasNext;

    public IntProgressionIterator(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
