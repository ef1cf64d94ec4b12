// Adapter: obfuscated name for MatcherMatchResult$groupValues$1; a read-only list that hands each read on to the real match's getGroupValues().
package G1;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList {
    private final List groups;

    public d_2(B.T0_2 match) {
        this.groups = match.match.getGroupValues();
    }

    @Override
    public Object get(int index) {
        return groups.get(index);
    }

    @Override
    public int size() {
        return groups.size();
    }
}
