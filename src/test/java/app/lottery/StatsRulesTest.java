/*
 * Runs StatsTask on typed inputs against the asset-loaded ZodiacTable for a fixed day in 2026 and
 * checks the exact report text it leaves. report passes in the previous result text, runs the task
 * synchronously with invoke() and reads the result value back, so each assertion sees what one run
 * produced. A last test drives StatsPanelKt.showCategory and checks the popup's detail text for a
 * category, a zodiac sign, a number segment and an unknown label.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** StatsTask's rules (the 统 计 button) and the category popup's lookup, on the shipped tables for 2026 (马 year). */
@RunWith(RobolectricTestRunner.class)
public class StatsRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Calendar months are zero-based, so 5 means June 2026.
     */
    private final ZodiacTable table = ZodiacTable.fromAssets(context, new Calendar.Builder().setDate(2026, 5, 1).build());

    private String report(String input, boolean filter, String before) {
        B.g0_2 result = B.d_2.G(before);
        new StatsTask(context, table, B.d_2.G(input), B.d_2.G(filter), result).invoke();
        return (String) result.getValue();
    }

    @Test
    public void countRowsAndMarks() {
        // Comma, slash and space all separate numbers; 01 counts twice and 02 once, while 00 and
        // 50 fall outside 1..49 and are dropped, so the total is 3 and 47 numbers sit in the 00
        // row.
        assertEquals("【综合统计】(总次数:3次)\n【00次】" + from(3) + " (共47码)'\n【01次】02 (共1码)\n【02次】01 (共1码).\n",
                report("01,01/02 00 50", true, ""));
        // Every number hit once, every 单双 label typed once: each one row is the highest, so it gets '.' only.
        assertEquals("【综合统计】(总次数:49次)\n【01次】" + from(1) + " (共49码).\n\n【单双统计】(总次数:2次)\n【01次】单 双.\n",
                report("单 双", true, ""));
    }

    @Test
    public void aliasesLongestLabelsAndCategoryTallies() {
        String r = report("大单小双 红波 野肖 马", true, "");
        // 大单小双 splits into the two longest labels, not into 大 单 小 双.
        assertTrue(r, r.contains("\n【半单双统计】(总次数:2次)\n【00次】大双 小单'\n【01次】大单 小双.\n"));
        assertFalse(r, r.contains("【单双统计】"));
        assertTrue(r, r.contains("\n【波色统计】(总次数:1次)\n【00次】蓝 绿'\n【01次】红.\n"));
        assertTrue(r, r.contains("\n【家野统计】(总次数:1次)\n【00次】家畜'\n【01次】野兽.\n"));
        assertTrue(r, r.contains("\n【生肖统计】(总次数:1次)\n"));
        // 大单 13 + 小双 12 + 红 17 + 野兽 (鼠虎兔龙蛇猴: 24 numbers in 2026) + 马 5.
        assertTrue(r, r.startsWith("【综合统计】(总次数:71次)\n"));
    }

    @Test
    public void bracketFilter() {
        // With the filter on, only the unbracketed 01 counts; with it off, all five numbers count
        // once each.
        assertTrue(report("01 (02)【03】｛04｝《05》", true, "").contains("【01次】01 (共1码)."));
        assertTrue(report("01 (02)【03】｛04｝《05》", false, "").contains("【01次】01 02 03 04 05 (共5码)."));
    }

    @Test
    public void blankInputKeepsResultAndNothingUsableClearsIt() {
        assertEquals("old", report("  ", true, "old"));
        // The note in 【】 is filtered out and the commas hold nothing, so the result is cleared
        // rather than kept.
        assertEquals("", report("【备注 7】 ,,", true, "old"));
    }

    @Test
    public void categoryPopupLookups() {
        B.g0_2 popup = B.d_2.G(null);
        StatsPanelKt.showCategory(table, popup, "家野肖");
        assertEquals("家畜：牛马羊鸡狗猪\n野兽：鼠虎兔龙蛇猴", ((CategoryPopup) popup.getValue()).detail);
        StatsPanelKt.showCategory(table, popup, "马");
        assertEquals("号码：01、13、25、37、49", ((CategoryPopup) popup.getValue()).detail);
        StatsPanelKt.showCategory(table, popup, "1段");
        assertEquals("号码：01、02、03、04、05、06、07", ((CategoryPopup) popup.getValue()).detail);
        StatsPanelKt.showCategory(table, popup, "三角码");
        // An unknown label gives the fallback detail and an empty list.
        assertEquals(new CategoryPopup("三角码", "暂无详细数据", java.util.Collections.emptyList()), popup.getValue());
    }

    /**
     * Space-separated two-digit numbers from first up to 49; for example, from(47) gives "47 48
     * 49".
     */
    private static String from(int first) {
        StringBuilder sb = new StringBuilder();
        for (int n = first; n <= 49; n++) sb.append(n == first ? "" : " ").append(StatsPanelKt.twoDigits(n));
        return sb.toString();
    }
}
