// Adapter: obfuscated name for kotlin.text.MatcherMatchResult (R8 moved it into package B); holds the real MatchResult, and f is the cache slot the app fills with a G1.d_2.
package B;

public final class T0_2 {
    public final kotlin.text.MatchResult match;
    public Object f;

    public T0_2(kotlin.text.MatchResult match) {
        this.match = match;
    }
}
