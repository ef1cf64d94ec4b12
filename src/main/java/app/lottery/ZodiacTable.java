/*
 * Builds a number-to-zodiac table and number and zodiac groups from a JSON asset, fixed to the
 * zodiac year of a given day. fromAssets reads the file, moves the year back by one before that
 * year's springFestival date, fills names for 1 to 49 by stepping back one year per number, and
 * groups the numbers by element. It then adds numberGroups into colorMap and zodiacGroups into
 * zodiacMap. groupsByName is a fixed map, built once when the class loads, from each of eleven
 * combined group names to its two sub-group names.
 */
package app.lottery;

import android.content.Context;
import kotlin.collections.CollectionsKt;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZodiacTable {
    /**
     * Declared as Object, so callers must cast it before use; it keeps insertion order.
     */
    public static final Object groupsByName;
    /**
     * 50 slots: slot 0 stays null and slots 1 to 49 each hold a cycle entry.
     */
    public final String[] names;
    public final LinkedHashMap zodiacMap;
    public final LinkedHashMap colorMap;

    static {
        // Each combined group name maps to the list of its two sub-groups
        l1.f_2[] pairs = {new l1.f_2("天地肖", CollectionsKt.listOf(new String[]{"天肖", "地肖"})), new l1.f_2("独合肖", CollectionsKt.listOf(new String[]{"独肖", "合肖"})), new l1.f_2("家野肖", CollectionsKt.listOf(new String[]{"家畜", "野兽"})), new l1.f_2("阴阳肖", CollectionsKt.listOf(new String[]{"阴肖", "阳肖"})), new l1.f_2("吉凶肖", CollectionsKt.listOf(new String[]{"吉美肖", "凶丑肖"})), new l1.f_2("单双笔", CollectionsKt.listOf(new String[]{"单笔肖", "双笔肖"})), new l1.f_2("体大小", CollectionsKt.listOf(new String[]{"体大肖", "体小肖"})), new l1.f_2("前后肖", CollectionsKt.listOf(new String[]{"前肖", "后肖"})), new l1.f_2("朝夕肖", CollectionsKt.listOf(new String[]{"朝肖", "夕肖"})), new l1.f_2("胆大小", CollectionsKt.listOf(new String[]{"胆大肖", "胆小肖"})), new l1.f_2("左右肖", CollectionsKt.listOf(new String[]{"左肖", "右肖"}))};
        LinkedHashMap groups = new LinkedHashMap<>(m1.w_2.T(11));
        m1.w_2.U(groups, pairs);
        groupsByName = groups;
    }

    public ZodiacTable(String[] names, LinkedHashMap zodiacMap, LinkedHashMap colorMap) {
        this.names = names;
        this.zodiacMap = zodiacMap;
        this.colorMap = colorMap;
    }

    /**
     * Builds the table for the current year from assets/lottery/tables.json: names[n] is the
     * zodiac of number n (1 takes the year's zodiac, each next number the one before it),
     * zodiacMap holds the zodiac groups, and colorMap the number groups plus the five elements.
     */
    public static ZodiacTable fromAssets(Context context) {
        // Calendar.getInstance takes the current date in the default time zone.
        return fromAssets(context, Calendar.getInstance());
    }

    /**
     * The table for the zodiac year of the given day. The zodiac year starts at the Spring
     * Festival (springFestival in the data file); before it, the previous year's zodiac holds.
     */
    public static ZodiacTable fromAssets(Context context, Calendar day) {
        // try-with-resources closes the stream on both success and failure.
        try (InputStream in = context.getAssets().open("lottery/tables.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            int year = day.get(Calendar.YEAR);
            // A year missing from springFestival falls back to 01-01, which no MM-dd string sorts
            // below, so the year is never moved back. Festival values must be zero-padded MM-dd
            // for the string comparison to order correctly.
            String festival = data.getJSONObject("springFestival").optString(String.valueOf(year), "01-01");
            String monthDay = String.format(java.util.Locale.US, "%02d-%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            // Example: a day of 01-20 against a festival of 02-10 compares lower, so the previous
            // year's zodiac applies.
            if (monthDay.compareTo(festival) < 0) year--;
            JSONArray cycle = data.getJSONArray("zodiacCycle");
            JSONArray elements = data.getJSONArray("elementCycle");
            String[] names = new String[50];
            LinkedHashMap colorMap = new LinkedHashMap<>();
            for (int n = 1; n < 50; n++) {
                // Number 1 gets year, number 13 gets year-12 and number 49 gets year-48, so 1, 13,
                // 25, 37 and 49 read the same cycle entry.
                int numberYear = year - n + 1;
                // floorMod keeps the index in 0..11 even for years before cycleBaseYear; cycle
                // must have at least 12 entries.
                names[n] = cycle.getString(Math.floorMod(numberYear - data.getInt("cycleBaseYear"), 12));
                // The 60-year offset is halved, so each pair of consecutive years shares one
                // entry. Indices run 0..29, so elements needs 30 entries; for example, offsets 4
                // and 5 both read index 2.
                String element = elements.getString(Math.floorMod(numberYear - data.getInt("stemBranchBaseYear"), 60) / 2);
                ((LinkedHashSet) colorMap.computeIfAbsent(element, k -> new LinkedHashSet<>())).add(n);
            }
            JSONObject numberGroups = data.getJSONObject("numberGroups");
            for (Iterator<String> it = numberGroups.keys(); it.hasNext(); ) {
                String key = it.next();
                LinkedHashSet numbers = new LinkedHashSet<>();
                JSONArray values = numberGroups.getJSONArray(key);
                for (int i = 0; i < values.length(); i++) numbers.add(values.getInt(i));
                colorMap.put(key, numbers);
            }
            LinkedHashMap zodiacMap = new LinkedHashMap<>();
            JSONObject zodiacGroups = data.getJSONObject("zodiacGroups");
            for (Iterator<String> it = zodiacGroups.keys(); it.hasNext(); ) {
                String key = it.next();
                LinkedHashSet members = new LinkedHashSet<>();
                JSONArray values = zodiacGroups.getJSONArray(key);
                for (int i = 0; i < values.length(); i++) members.add(values.getString(i));
                // Duplicate names within one array collapse in the set.
                zodiacMap.put(key, members);
            }
            return new ZodiacTable(names, zodiacMap, colorMap);
        } catch (Exception e) {
            // A missing asset, malformed JSON, a missing key or an index outside an array all
            // surface as this single exception, with the asset path as its message and the cause
            // attached.
            throw new IllegalStateException("lottery/tables.json", e);
        }
    }
}
