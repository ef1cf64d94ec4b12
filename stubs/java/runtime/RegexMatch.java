// Adapter: prefix-stripped name for kotlin.text.MatcherMatchResult; holds the real MatchResult, and groupValues is the cache slot the app fills with a text.MatchResultCache.
package runtime;

public final class RegexMatch {
    public final kotlin.text.MatchResult match;
    public Object groupValues;

    public RegexMatch(kotlin.text.MatchResult match) {
        this.match = match;
    }
}
