package app.lottery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks numbers 1 to 49 against named filters, using name, zodiac and colour lookups.
 */
public final class BetMatcher {
    public final String[] numberNames;
    public final java.util.List<String> zodiacNames;
    public final LinkedHashMap zodiacGroups;
    public final LinkedHashMap colorGroups;

    public BetMatcher(String[] strArr, ArrayList arrayList, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.numberNames = strArr;
        this.zodiacNames = arrayList;
        this.zodiacGroups = linkedHashMap;
        this.colorGroups = linkedHashMap2;
    }

    /**
     * The tens digit, units digit and their sum drive the rules. For example, 37 gives 3, 7 and
     * 10. The colour key is the first of the three colour sets that contains the number, or empty
     * if none does.
     */
    public final boolean matches(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "filter");
        int i2 = i / 10;
        int i3 = i % 10;
        int i4 = i2 + i3;
        Set set = (Set) this.colorGroups.get("\u7ea2");
        String str2 = set != null && set.contains(Integer.valueOf(i)) ? "\u7ea2" : ((Set) this.colorGroups.get("\u84dd")) != null && ((Set) this.colorGroups.get("\u84dd")).contains(Integer.valueOf(i)) ? "\u84dd" : ((Set) this.colorGroups.get("\u7eff")) != null && ((Set) this.colorGroups.get("\u7eff")).contains(Integer.valueOf(i)) ? "\u7eff" : "";
        switch (str) {
            case "\u5355": return i % 2 == 1;
            case "\u53cc": return i % 2 == 0;
            // The boundary is 24: 25 and above count as the large half.
            case "\u5927": return i > 24;
            case "\u5c0f": return i <= 24;
            case "\u5927\u5355": return i > 24 && i % 2 == 1;
            case "\u5927\u53cc": return i > 24 && i % 2 == 0;
            // This rule looks at the units digit only, so 15 and 45 both have units digit 5.
            case "\u5927\u5c3e": return i3 >= 5;
            case "\u5c0f\u5355": return i <= 24 && i % 2 == 1;
            case "\u5c0f\u53cc": return i <= 24 && i % 2 == 0;
            case "\u5c0f\u5c3e": return i3 < 5;
            case "\u5408\u5355": return i4 % 2 == 1;
            case "\u5408\u53cc": return i4 % 2 == 0;
            // The digit-sum boundary is 7. For example, 16 gives a sum of 7, which counts as
            // large.
            case "\u5408\u5927": return i4 >= 7;
            case "\u5408\u5c0f": return i4 < 7;
            case "\u7ea2\u5355": return Intrinsics.areEqual(str2, "\u7ea2") && i % 2 == 1;
            case "\u7eff\u5355": return Intrinsics.areEqual(str2, "\u7eff") && i % 2 == 1;
            case "\u84dd\u5355": return Intrinsics.areEqual(str2, "\u84dd") && i % 2 == 1;
            case "\u7ea2\u53cc": return Intrinsics.areEqual(str2, "\u7ea2") && i % 2 == 0;
            case "\u7eff\u53cc": return Intrinsics.areEqual(str2, "\u7eff") && i % 2 == 0;
            case "\u84dd\u53cc": return Intrinsics.areEqual(str2, "\u84dd") && i % 2 == 0;
            // The tens digit is 1 or 3 here, and 0, 2 or 4 in the next rule.
            case "\u5355\u5934": return i2 == 1 || i2 == 3;
            case "\u53cc\u5934": return i2 == 0 || i2 == 2 || i2 == 4;
        }

        // Map alternative group names onto the keys used in the zodiac groups
        String str3;
        switch (str) {
            case "\u5bb6\u755c":
            case "\u5bb6\u8096": str3 = "\u5bb6\u79bd";
                break;
            case "\u91ce\u8096": str3 = "\u91ce\u517d";
                break;
            default: str3 = str;
                break;
        }
        Set set2 = (Set) this.zodiacGroups.get(str3);
        // Precedence is exact name, then zodiac group, then colour group. The exact-name check
        // uses the original filter, not the remapped key.
        int i5 = ArraysKt.indexOf(this.numberNames, str);
        if (i5 >= 0) {
            return Intrinsics.areEqual(nameOf(i), str);
        }
        if (set2 != null) {
            String str4 = nameOf(i);
            // Numbers outside 1 to 49 have no name, so they never match a group.
            return str4 != null && set2.contains(str4);
        }
        // Any other filter is treated as a colour key. An unknown filter returns false.
        return ((Set) this.colorGroups.get(str)) != null && ((Set) this.colorGroups.get(str)).contains(Integer.valueOf(i));
    }

    /**
     * numberNames needs at least 50 entries. Index 0 is never read.
     */
    public final String nameOf(int i) {
        return 1 <= i && i < 50 ? this.numberNames[i] : null;
    }
}
