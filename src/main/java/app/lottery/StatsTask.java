/*
 * Turns free-form input into frequency tables per number and per category, and stores the text
 * report in the result state. Blank input only shows a toast. Otherwise it can strip bracket
 * patterns, then splits the text into items and expands each into plain numbers or known labels.
 * It counts how often each number from 1 to 49 is hit, either directly or through a label's rule
 * checked against the shared ZodiacTable, and tallies labels per category from
 * StatsPanelKt.categoryOptions. The report groups numbers by hit count, then adds a section for
 * each StatsPanelKt.statsTitles entry with hits; input that yields no items gives a toast and an
 * empty result.
 */
package app.lottery;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.quavato.stats.Toaster;
import core.Pair;
import functions.Function0;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import text.Regex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class StatsTask implements Function0 {
    public final Context context;
    /**
     * Supplies the color sets, group sets and per-number names that label rules are checked
     * against; this class only reads it.
     */
    public final ZodiacTable cache;
    /**
     * When true, every pattern in StatsPanelKt.bracketPatterns is removed from the input before
     * parsing.
     */
    public final MutableState flagState;
    public final MutableState inputState;
    /**
     * Receives the finished report, or the empty string when the input had no usable items.
     */
    public final MutableState resultState;

    public StatsTask(Context context, ZodiacTable zodiacTable, MutableState inputState, MutableState flagState, MutableState resultState) {
        this.context = context;
        this.cache = zodiacTable;
        this.inputState = inputState;
        this.flagState = flagState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Blank input, including whitespace only, stops here with a toast and leaves the result
        // state untouched.
        if (StringsKt.isBlank((String) this.inputState.getValue())) {
            Toaster.show(0, this.context, "请先输入统计数据");
        } else {
            String text = (String) this.inputState.getValue();
            boolean stripBrackets = ((Boolean) this.flagState.getValue()).booleanValue();
            ZodiacTable zodiacTable = this.cache;
            zodiacTable.getClass();
            Intrinsics.checkNotNullParameter(text, "rawInput");
            if (stripBrackets) {
                // Patterns are applied in list order, each on the output of the previous one, so a
                // later pattern can match text that only appears after an earlier removal.
                for (Regex regex : (ArrayList<Regex>) StatsPanelKt.bracketPatterns) {
                    text = regex.nativePattern.matcher(text).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
                }
            }
            // Every run of characters that are neither ASCII digits nor CJK ideographs becomes one
            // comma; "07, 红单;12" becomes "07,红单,12" and splits into three items.
            Pattern patCompile = Pattern.compile("[^\\d\\u4e00-\\u9fa5]+");
            Intrinsics.checkNotNullExpressionValue(patCompile, "compile(...)");
            String separated = patCompile.matcher(text).replaceAll(",");
            Intrinsics.checkNotNullExpressionValue(separated, "replaceAll(...)");
            Iterable parts = StringsKt.split(separated, new char[]{','}, false, 0);
            ArrayList nonBlankParts = new ArrayList();
            for (Object part : parts) {
                // Splitting can yield empty strings, for example when the text begins with a
                // separator, and these are dropped here.
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            List items = CollectionsKt.toMutableList(nonBlankParts);
            String string;
            // Only input that leaves no items gives a null report; items that later expand to
            // nothing still produce a report with a total of 0.
            if (items.isEmpty()) {
                string = null;
            } else {
                // Split every entry into plain numbers or known labels
                ArrayList expandedList = new ArrayList();
                for (String item : (List<String>) items) {
                    String token = StringsKt.trim(item).toString();
                    // Aliases are substituted in list order and case-sensitively, so a replacement
                    // can feed a later alias.
                    for (Pair pair : (List<Pair>) StatsPanelKt.aliases) {
                        token = StringsKt.replace(token, (String) pair.first, (String) pair.second, false);
                    }
                    List tokens;
                    if (token.length() == 0) {
                        tokens = CollectionsKt.emptyList();
                    } else if (StatsPanelKt.isAllDigits(token)) {
                        tokens = CollectionsKt.listOf(token);
                    } else {
                        ArrayList matchedLabels = new ArrayList();
                        // Any other token is consumed from the front. The first keyword, in
                        // StatsPanelKt.keywords order, that the remaining text starts with is
                        // taken; otherwise one character is dropped. Each pass shortens the token,
                        // so the loop ends, and characters that begin no keyword are silently
                        // lost.
                        while (token.length() > 0) {
                            boolean matched = false;
                            Iterator labelIterator = StatsPanelKt.keywords.iterator();
                            while (labelIterator.hasNext()) {
                                String label = (String) labelIterator.next();
                                Intrinsics.checkNotNullParameter(token, "<this>");
                                Intrinsics.checkNotNullParameter(label, "prefix");
                                if (token.startsWith(label)) {
                                    matchedLabels.add(label);
                                    token = token.substring(label.length());
                                    Intrinsics.checkNotNullExpressionValue(token, "substring(...)");
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                token = token.substring(1);
                                Intrinsics.checkNotNullExpressionValue(token, "substring(...)");
                            }
                        }
                        tokens = matchedLabels;
                    }
                    expandedList.addAll(tokens);
                }
                // Indexed directly by number; only slots 1 to 49 are written or read, and slot 0
                // stays unused.
                int[] counts = new int[50];
                for (String entry : (ArrayList<String>) expandedList) {
                    String type = StringsKt.trim(entry).toString();
                    if (StatsPanelKt.isAllDigits(type)) {
                        Integer parsed = StringsKt.toIntOrNull(type);
                        // A digit string too large for an int parses to null and falls to 0, so,
                        // like 0 or anything above 49, it is not counted; "07" counts toward 7.
                        int number = parsed != null ? parsed.intValue() : 0;
                        if (1 <= number && number < 50) {
                            counts[number] = counts[number] + 1;
                        }
                    } else {
                        // A label adds one hit to every number from 1 to 49 that satisfies its
                        // rule, so "单" alone raises all 25 odd numbers by one.
                        IntRange range = new IntRange(1, 49);
                        ArrayList matchingNumbers = new ArrayList();
                        Iterator rangeIterator = range.iterator();
                        while (true) {
                            if (!rangeIterator.hasNext()) {
                                break;
                            }
                            Object next = rangeIterator.next();
                            int number = ((Number) next).intValue();
                            // For 37, tens is 3, units is 7 and digitSum is 10, so it matches 单头,
                            // 合双, 合大 and 大尾 among the digit rules.
                            int tens = number / 10;
                            int units = number % 10;
                            int digitSum = tens + units;
                            LinkedHashMap colorMap = zodiacTable.colorMap;
                            String color;
                            // Colors are checked in the order red, blue, green. A number in none
                            // of those sets, or whose set is missing, gets an empty color, so no
                            // color-parity label matches it.
                            Set redSet = (Set) colorMap.get("红");
                            if (redSet != null && redSet.contains(number)) {
                                color = "红";
                            } else {
                                Set blueSet = (Set) colorMap.get("蓝");
                                if (blueSet != null && blueSet.contains(number)) {
                                    color = "蓝";
                                } else {
                                    Set greenSet = (Set) colorMap.get("绿");
                                    if (greenSet != null && greenSet.contains(number)) {
                                        color = "绿";
                                    } else {
                                        color = "";
                                    }
                                }
                            }
                            boolean matches;
                            switch (type) {
                                case "单":
                                    matches = number % 2 == 1;
                                    break;
                                case "双":
                                    matches = number % 2 == 0;
                                    break;
                                case "大":
                                    // 大 covers 25 to 49 and 小 covers 1 to 24, so together they
                                    // split the range with no overlap.
                                    matches = number > 24;
                                    break;
                                case "小":
                                    matches = number <= 24;
                                    break;
                                case "单头":
                                    matches = tens == 1 || tens == 3;
                                    break;
                                case "双头":
                                    matches = tens == 0 || tens == 2 || tens == 4;
                                    break;
                                case "合单":
                                    matches = digitSum % 2 == 1;
                                    break;
                                case "合双":
                                    matches = digitSum % 2 == 0;
                                    break;
                                case "合大":
                                    matches = digitSum >= 7;
                                    break;
                                case "合小":
                                    matches = digitSum < 7;
                                    break;
                                case "大单":
                                    matches = number > 24 && number % 2 == 1;
                                    break;
                                case "大双":
                                    matches = number > 24 && number % 2 == 0;
                                    break;
                                case "大尾":
                                    matches = units >= 5;
                                    break;
                                case "小单":
                                    matches = number <= 24 && number % 2 == 1;
                                    break;
                                case "小双":
                                    matches = number <= 24 && number % 2 == 0;
                                    break;
                                case "小尾":
                                    matches = units < 5;
                                    break;
                                case "绿单":
                                    matches = color.equals("绿") && number % 2 == 1;
                                    break;
                                case "绿双":
                                    matches = color.equals("绿") && number % 2 == 0;
                                    break;
                                case "蓝单":
                                    matches = color.equals("蓝") && number % 2 == 1;
                                    break;
                                case "蓝双":
                                    matches = color.equals("蓝") && number % 2 == 0;
                                    break;
                                case "红单":
                                    matches = color.equals("红") && number % 2 == 1;
                                    break;
                                case "红双":
                                    matches = color.equals("红") && number % 2 == 0;
                                    break;
                                default:
                                    // Labels not handled above are mapped to a group key. 家畜, 家禽
                                    // and 家肖 all look up the 家禽 group, 慎码 reads 恨码 and 野肖 reads
                                    // 野兽. Any other label is used as its own key.
                                    String groupKey = "家禽";
                                    switch (type) {
                                        case "家畜":
                                            break;
                                        case "家禽":
                                            break;
                                        case "家肖":
                                            break;
                                        case "慎码":
                                            groupKey = "恨码";
                                            break;
                                        case "野肖":
                                            groupKey = "野兽";
                                            break;
                                        default:
                                            groupKey = type;
                                            break;
                                    }
                                    Set groupSet = (Set) zodiacTable.zodiacMap.get(groupKey);
                                    String[] names = zodiacTable.names;
                                    // A label that is itself one of the per-number names matches
                                    // exactly the numbers whose entry in names equals it; names is
                                    // indexed directly by the number.
                                    if (ArraysKt.indexOf(names, type) >= 0) {
                                        matches = Intrinsics.areEqual((1 <= number && number < 50) ? names[number] : null, type);
                                    } else if (groupSet != null) {
                                        String name = (1 <= number && number < 50) ? names[number] : null;
                                        matches = name != null && groupSet.contains(name);
                                    } else {
                                        // As a last resort the label is looked up as a color key;
                                        // a label found nowhere matches no number and adds no
                                        // hits.
                                        Set colorSet = (Set) colorMap.get(type);
                                        matches = colorSet != null && colorSet.contains(number);
                                    }
                                    break;
                            }
                            if (matches) {
                                matchingNumbers.add(next);
                            }
                        }
                        Iterator matchIterator = matchingNumbers.iterator();
                        while (matchIterator.hasNext()) {
                            counts[((Number) matchIterator.next()).intValue()]++;
                        }
                    }
                }
                // Second pass over the same expanded entries. Each non-numeric label is tallied
                // under the first category, in categoryOptions iteration order, whose option list
                // contains it; labels in no category are not tallied.
                LinkedHashMap countsByCategory = new LinkedHashMap();
                Iterator entryIterator = expandedList.iterator();
                while (entryIterator.hasNext()) {
                    String label = StringsKt.trim((String) entryIterator.next()).toString();
                    if (label.length() != 0 && !StatsPanelKt.isAllDigits(label)) {
                        Map.Entry categoryEntry = null;
                        Iterator categoryIterator = StatsPanelKt.categoryOptions.entrySet().iterator();
                        while (true) {
                            if (!categoryIterator.hasNext()) {
                                break;
                            }
                            Object candidate = categoryIterator.next();
                            if (((List) ((Map.Entry) candidate).getValue()).contains(label)) {
                                categoryEntry = (Map.Entry) candidate;
                                break;
                            }
                        }
                        if (categoryEntry != null) {
                            String category = (String) categoryEntry.getKey();
                            if (category == null) {
                                continue;
                            }
                            Object categoryCounts = countsByCategory.get(category);
                            if (categoryCounts == null) {
                                categoryCounts = new LinkedHashMap();
                                countsByCategory.put(category, categoryCounts);
                            }
                            Map labelCounts = (Map) categoryCounts;
                            Integer num = (Integer) labelCounts.get(label);
                            labelCounts.put(label, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                        }
                    }
                }
                // The total is the sum of hits over 1 to 49, so one label can add many. Input "07
                // 单" gives counts[7] = 2 and 1 for each of 24 other odd numbers, a total of 26.
                IntIterator totalIterator = new IntRange(1, 49).iterator();
                int total = 0;
                while (totalIterator.hasNext()) {
                    total += counts[totalIterator.nextInt()];
                }
                StringBuilder sb = new StringBuilder();
                sb.append("【综合统计】(总次数:" + total + "次)\n");
                int maxCount = 0;
                // maxCount starts at 0, so it is never negative and the row loop below always runs
                // at least once.
                for (int index = 1; index < 50; index++) {
                    int count = counts[index];
                    if (count > maxCount) {
                        maxCount = count;
                    }
                }
                if (maxCount >= 0) {
                    int count = 0;
                    int firstCount = -1;
                    while (true) {
                        // Each pass lists the numbers whose count equals the current value,
                        // stepping from 0 up to maxCount. Rows therefore come out in rising count
                        // order, and counts held by no number produce no row. For "07 单" this
                        // gives a 0 row of 24 even numbers, a 1 row of 24 odd numbers and a 2 row
                        // holding 7.
                        IntRange range = new IntRange(1, 49);
                        ArrayList numbers = new ArrayList();
                        Iterator numberIterator = range.iterator();
                        while (true) {
                            if (!numberIterator.hasNext()) {
                                break;
                            }
                            Object next = numberIterator.next();
                            if (counts[((Number) next).intValue()] == count) {
                                numbers.add(next);
                            }
                        }
                        // Numbers are formatted through twoDigits and joined with spaces; a limit
                        // of -1 means joinToString never truncates with "...".
                        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                        for (Number number : (ArrayList<Number>) numbers) {
                            labels.add(StatsPanelKt.twoDigits(number.intValue()));
                        }
                        if (!labels.isEmpty()) {
                            // firstCount keeps the first count that produced a row, which is 0
                            // whenever any number has no hits. In the marker choice, a zero row
                            // always gets ' because it is tested first, even when maxCount is also
                            // 0. Otherwise the top row gets . before the lowest row can get '.
                            if (firstCount < 0) {
                                firstCount = count;
                            }
                            // ' marks the lowest occurring count, . the highest
                            sb.append("【" + StatsPanelKt.twoDigits(count) + "次】" + CollectionsKt.joinToString(labels, " ", "", "", -1, "...", null) + " (共" + labels.size() + "码)" + (count == 0 ? "'" : count == maxCount ? "." : count == firstCount ? "'" : "") + "\n");
                        }
                        // The loop stops right after the maxCount row, so no row is ever written
                        // above the highest count.
                        if (count == maxCount) {
                            break;
                        }
                        count++;
                    }
                }
                // Category sections follow the order of StatsPanelKt.statsTitles, not the order in
                // which labels were first seen; a title whose key has no option list is skipped.
                for (Pair pair : (List<Pair>) StatsPanelKt.statsTitles) {
                    String categoryKey = (String) pair.first;
                    String categoryTitle = (String) pair.second;
                    List list = (List) StatsPanelKt.categoryOptions.get(categoryKey);
                    if (list != null) {
                        Map categoryCounts = (Map) countsByCategory.get(categoryKey);
                        // A category with no tallied labels gets a fresh map that is not stored
                        // back. Every option is then filled in with 0 so that each appears in some
                        // row.
                        if (categoryCounts == null) {
                            categoryCounts = new LinkedHashMap();
                        }
                        for (String label : (Iterable<String>) list) {
                            if (!categoryCounts.containsKey(label)) {
                                categoryCounts.put(label, 0);
                            }
                        }
                        int categoryTotal = 0;
                        // Only labels in this category's option list are summed, so the section
                        // total counts label mentions, not number hits.
                        for (String label : (Iterable<String>) list) {
                            Integer num = (Integer) categoryCounts.get(label);
                            categoryTotal += num != null ? num.intValue() : 0;
                        }
                        // A category none of whose options appeared is left out of the report.
                        if (categoryTotal != 0) {
                            sb.append("\n【" + categoryTitle + "】(总次数:" + categoryTotal + "次)\n");
                            int categoryMax = 0;
                            // The maximum is taken over the map's values, which here are the
                            // counts of this category's options, filled-in zeros included.
                            for (Number value : (Collection<Number>) categoryCounts.values()) {
                                int intValue = value.intValue();
                                if (intValue > categoryMax) {
                                    categoryMax = intValue;
                                }
                            }
                            if (categoryMax >= 0) {
                                int count = 0;
                                int firstCount = -1;
                                while (true) {
                                    ArrayList labels = new ArrayList();
                                    // Within each row, options keep their option-list order;
                                    // unlike the number table, these rows carry no item count
                                    // after the labels.
                                    for (Object label : list) {
                                        Integer num = (Integer) categoryCounts.get((String) label);
                                        if ((num != null ? num.intValue() : 0) == count) {
                                            labels.add(label);
                                        }
                                    }
                                    if (!labels.isEmpty()) {
                                        if (firstCount < 0) {
                                            firstCount = count;
                                        }
                                        sb.append("【" + StatsPanelKt.twoDigits(count) + "次】" + CollectionsKt.joinToString(labels, " ", "", "", -1, "...", null) + (count == 0 ? "'" : count == categoryMax ? "." : count == firstCount ? "'" : "") + "\n");
                                    }
                                    if (count == categoryMax) {
                                        break;
                                    }
                                    count++;
                                }
                            }
                        }
                    }
                }
                string = sb.toString();
            }
            MutableState mutableState = this.resultState;
            // A null report, from input that left no items after splitting, clears the result and
            // shows a toast; any other report replaces the previous result.
            if (string == null) {
                Toaster.show(0, this.context, "请输入有效内容");
                mutableState.setValue("");
            } else {
                mutableState.setValue(string);
            }
        }
        return Unit.INSTANCE;
    }
}
