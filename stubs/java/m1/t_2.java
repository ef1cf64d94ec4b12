// Adapter: obfuscated name for kotlin.collections.EmptyList; d is a read-only list that hands every read on to the real CollectionsKt.emptyList().
package m1;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class t_2 extends AbstractList implements RandomAccess {
    public static final t_2 d = new t_2();

    private final List list = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
