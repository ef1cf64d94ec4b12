// Adapter: obfuscated name for kotlin.collections.EmptySet; d is a read-only set that hands every read on to the real SetsKt.emptySet().
package m1;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class v_2 extends AbstractSet {
    public static final v_2 d = new v_2();

    private final Set set = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
