/*
 * Decides whether a number satisfies a named filter string. matches first derives the tens digit,
 * the units digit, their sum and the first of three fixed colorGroups keys whose set holds the
 * number, then tries a fixed table of arithmetic filters. If none applies, it tries a name in
 * numberNames, then a zodiacGroups set looked up after mapping three alias spellings onto two
 * group keys, and last a colorGroups set named by the filter itself. nameOf supplies a number's
 * name for the name and group steps.
 */
package app.lottery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BetMatcher {
    public final String[] numberNames;
    public final java.util.List<String> zodiacNames;
    public final LinkedHashMap zodiacGroups;
    public final LinkedHashMap colorGroups;

    public BetMatcher(String[] numberNames, ArrayList zodiacNames, LinkedHashMap zodiacGroups, LinkedHashMap colorGroups) {
        this.numberNames = numberNames;
        this.zodiacNames = zodiacNames;
        this.zodiacGroups = zodiacGroups;
        this.colorGroups = colorGroups;
    }

    public final boolean matches(int number, String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Example: 37 gives tens 3, units 7 and digitSum 10.
        int tens = number / 10;
        int units = number % 10;
        int digitSum = tens + units;
        Set redSet = (Set) this.colorGroups.get("\u7ea2");
        // color stays empty when a key is absent or no set holds the number, so every color-based
        // case below then returns false.
        String color = redSet != null && redSet.contains(Integer.valueOf(number)) ? "\u7ea2" : ((Set) this.colorGroups.get("\u84dd")) != null && ((Set) this.colorGroups.get("\u84dd")).contains(Integer.valueOf(number)) ? "\u84dd" : ((Set) this.colorGroups.get("\u7eff")) != null && ((Set) this.colorGroups.get("\u7eff")).contains(Integer.valueOf(number)) ? "\u7eff" : "";
        switch (filter) {
            case "\u5355": return number % 2 == 1;
            case "\u53cc": return number % 2 == 0;
            case "\u5927": return number > 24;
            case "\u5c0f": return number <= 24;
            case "\u5927\u5355": return number > 24 && number % 2 == 1;
            case "\u5927\u53cc": return number > 24 && number % 2 == 0;
            // Only the units digit counts here, so 5 and 45 both have units 5 and pass.
            case "\u5927\u5c3e": return units >= 5;
            case "\u5c0f\u5355": return number <= 24 && number % 2 == 1;
            case "\u5c0f\u53cc": return number <= 24 && number % 2 == 0;
            case "\u5c0f\u5c3e": return units < 5;
            case "\u5408\u5355": return digitSum % 2 == 1;
            case "\u5408\u53cc": return digitSum % 2 == 0;
            // Example: 25 gives 2+5=7 and passes, while 33 gives 6 and fails.
            case "\u5408\u5927": return digitSum >= 7;
            case "\u5408\u5c0f": return digitSum < 7;
            case "\u7ea2\u5355": return Intrinsics.areEqual(color, "\u7ea2") && number % 2 == 1;
            case "\u7eff\u5355": return Intrinsics.areEqual(color, "\u7eff") && number % 2 == 1;
            case "\u84dd\u5355": return Intrinsics.areEqual(color, "\u84dd") && number % 2 == 1;
            case "\u7ea2\u53cc": return Intrinsics.areEqual(color, "\u7ea2") && number % 2 == 0;
            case "\u7eff\u53cc": return Intrinsics.areEqual(color, "\u7eff") && number % 2 == 0;
            case "\u84dd\u53cc": return Intrinsics.areEqual(color, "\u84dd") && number % 2 == 0;
            // Only the tens digit counts: 10–19 and 30–39 give tens 1 or 3, while 1–9, 20–29 and
            // 40–49 give tens 0, 2 or 4.
            case "\u5355\u5934": return tens == 1 || tens == 3;
            case "\u53cc\u5934": return tens == 0 || tens == 2 || tens == 4;
        }

        // Map alternative group names onto the keys used in the zodiac groups
        String groupKey;
        // Any filter not handled above reaches this point, including filters that match nothing;
        // the default case keeps the filter as the key.
        switch (filter) {
            case "\u5bb6\u755c":
            case "\u5bb6\u8096": groupKey = "\u5bb6\u79bd";
                break;
            case "\u91ce\u8096": groupKey = "\u91ce\u517d";
                break;
            default: groupKey = filter;
                break;
        }
        Set groupSet = (Set) this.zodiacGroups.get(groupKey);
        // The name search uses the raw filter, not groupKey. Because it runs before the group
        // check, a filter that is both a name and a group key is treated as a name.
        int nameIndex = ArraysKt.indexOf(this.numberNames, filter);
        if (nameIndex >= 0) {
            return Intrinsics.areEqual(nameOf(number), filter);
        }
        // groupSet was looked up by groupKey, so an alias reaches its mapped group here.
        if (groupSet != null) {
            String name = nameOf(number);
            return name != null && groupSet.contains(name);
        }
        // Last step: the filter itself is tried as a colorGroups key, and an unknown filter finds
        // no set and yields false.
        return ((Set) this.colorGroups.get(filter)) != null && ((Set) this.colorGroups.get(filter)).contains(Integer.valueOf(number));
    }

    public final String nameOf(int number) {
        // Slot 0 is never read, and numbers outside 1 to 49 give null, which fails every name and
        // group check above. numberNames must have at least 50 entries.
        return 1 <= number && number < 50 ? this.numberNames[number] : null;
    }
}
