/*
 * Turns a number into display text for a pick, serving as a one-argument callback.
 */
package app.lottery;

import x1.c_2;

public final class PrefixedNumberFormatter implements c_2 {
    public final boolean noPrefix;
    public final BetMatcher rules;

    public PrefixedNumberFormatter(boolean noPrefix, BetMatcher rules) {
        this.noPrefix = noPrefix;
        this.rules = rules;
    }

    // Pads the number to two digits and, unless disabled, prepends the label from the rules.
    @Override
    public final Object i(Object arg) {
        int intValue = ((Number) arg).intValue();
        // Only values below 10 get a leading zero: 7 becomes "07", 12 stays "12", and -3 becomes
        // "0-3".
        String valueOf = intValue < 10 ? "0" + intValue : String.valueOf(intValue);
        if (!this.noPrefix) {
            String prefix = this.rules.nameOf(intValue);
            // A null label from nameOf leaves just the padded digits.
            if (prefix == null) {
                prefix = "";
            }
            valueOf = prefix + valueOf;
        }
        return valueOf;
    }
}
