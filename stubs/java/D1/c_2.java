// Adapter: obfuscated name for kotlin.ranges.IntProgressionIterator; wraps the real iterator and keeps field f (= hasNext()) in step after each step.
package D1;

public final class c_2 extends kotlin.collections.IntIterator {
    private final kotlin.collections.IntIterator iterator;
    /** hasNext() of the real iterator. */
    public boolean f;

    public c_2(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.f = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        f = iterator.hasNext();
        return value;
    }
}
