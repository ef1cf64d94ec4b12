/*
 * Orders strings by length, using compareValues from the Kotlin standard library.
 */
package app.lottery;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByLengthComparator implements Comparator {
    // Longer strings come first.
    @Override
    public final int compare(Object first, Object second) {
        // The two lengths are swapped: comparing "abc" with "a" computes compareValues(1, 3),
        // which is negative, so "abc" sorts first. Strings of equal length compare as 0.
        return ComparisonsKt.compareValues(((String) second).length(), ((String) first).length());
    }
}
