// Adapter: obfuscated name for kotlin.text.Regex (the same adapter as text.Regex; a = find(input, 0)).
package G1;

public final class e_2 extends text.Regex {
    public e_2(String pattern) {
        super(pattern);
    }

    /** regex.find(input, 0); null when nothing matches. */
    public static B.T0_2 a(e_2 regex, String input) {
        kotlin.text.MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new B.T0_2(match);
    }
}
