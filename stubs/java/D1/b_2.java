// Adapter: obfuscated name for kotlin.ranges.IntProgression (a real IntProgression; iterator() hands out the real iterator wrapped as D1.c_2).
package D1;

public class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public c_2 iterator() {
        return new c_2(super.iterator());
    }
}
