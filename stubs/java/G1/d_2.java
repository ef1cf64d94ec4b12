// Adapter: obfuscated name for MatcherMatchResult$groupValues$1; the same list as text.MatchResultCache.
package G1;

public final class d_2 extends text.MatchResultCache {
    public d_2(B.T0_2 match) {
        super(match.match);
    }
}
