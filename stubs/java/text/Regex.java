// Adapter: prefix-stripped name for kotlin.text.Regex; holds the real Regex and its Pattern (nativePattern) and hands find on to it.
package text;

import java.util.regex.Pattern;

public class Regex {
    public final kotlin.text.Regex regex;
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    /** regex.find(input, 0); null when nothing matches. */
    public static runtime.RegexMatch a(Regex regex, String input) {
        kotlin.text.MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new runtime.RegexMatch(match);
    }
}
