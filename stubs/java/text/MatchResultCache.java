// Adapter: prefix-stripped name for MatcherMatchResult$groupValues$1; a read-only list that hands each read on to the real match's getGroupValues().
package text;

import java.util.AbstractList;
import java.util.List;

public class MatchResultCache extends AbstractList {
    private final List groups;

    public MatchResultCache(runtime.RegexMatch match) {
        this(match.match);
    }

    protected MatchResultCache(kotlin.text.MatchResult match) {
        this.groups = match.getGroupValues();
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
