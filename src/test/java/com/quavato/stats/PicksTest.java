/*
 * Tests the picks page two ways: screen tests build MainActivity, sign a user in by handing JSON
 * to MineBridge.syncAuth, then tap, type and read the composed page through its Compose semantics
 * tree; rule tests call BetMatcher, ZodiacTable and LotteryScreenKt functions directly with
 * MutableState values made here. After most screen steps the count of remaining balls, shown as
 * 剩余：N 码, is the check. Screen actions idle the main looper so recomposition finishes before the
 * next read, and the helpers search the activity that start stored.
 */
package com.quavato.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.lottery.BetMatcher;
import app.lottery.LotteryScreenKt;
import app.lottery.ZodiacTable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.quavato.stats.ui.AdLink;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The picks (挑码) tab's jobs, run from MainActivity through the composed LotteryScreen. */
@RunWith(RobolectricTestRunner.class)
public class PicksTest {
    /**
     * Set by start; every screen helper searches this activity's window, so start must run first
     * in each screen test.
     */
    private MainActivity activity;

    @Before
    public void pointAtServerStandIn() {
        // Runs before each test so the activity finds a bootstrap URL when it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("last_bootstrap_url", System.getProperty("server", "http://127.0.0.1:8765")).commit();
    }

    @After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Users are passed to syncAuth as JSON text and differ only in vip, which decides whether a
     * memo may be stored.
     */
    private static final String MEMBER = "{\"username\":\"u\",\"token\":\"t\",\"vip\":true}";
    private static final String NON_MEMBER = "{\"username\":\"u\",\"token\":\"t\",\"vip\":false}";

    @Test
    public void tagAndZodiacHeaderExcludeAndRestoreSparingKeptBalls() throws Exception {
        start(NON_MEMBER);
        // Selecting a chip brings its balls back and deselecting it excludes them: the first tap
        // of 红 still leaves all 49, the second removes the 17 red balls for 32.
        tap("红");
        left(49);
        tap("红");
        left(32);
        // 01 is red and excluded at this point, so tapping it restores it and marks it kept.
        tap("01");
        tap("红");
        left(49);
        tap("红");
        // Deselecting 红 again removes only the other 16 red balls because 01 is kept, leaving 33.
        left("01 kept by hand stays", 33);
        // The first text in tree order is the first zodiac header, taken here as the year's
        // zodiac.
        String yearZodiac = texts().get(0);
        tap(yearZodiac);
        tap(yearZodiac);
        // The year's zodiac holds 1, 13, 25, 37 and 49: 13 comes back, then all but the kept 01 go.
        left(30);
    }

    @Test
    public void ballTapKillsAndRestoresAndTwiceHitBallShowsBadge() throws Exception {
        start(NON_MEMBER);
        // Tapping a ball excludes it (48 left) and tapping it again restores it (49).
        tap("05");
        left(48);
        tap("05");
        left(49);
        // With 红 and 单 selected, killing the typed 01 and 03 gives a hit badge: 01 matches both
        // chips and shows 2次, while 03 matches only 单 and no 1次 badge may appear.
        tap("红");
        tap("单");
        type("01 03");
        tap("杀码");
        assertTrue("01 is red and odd", texts().contains("2次"));
        assertTrue("03 is only odd", !texts().contains("1次"));
    }

    @Test
    public void typedNumbersKillThenKeepOnly() throws Exception {
        start(NON_MEMBER);
        // parseNumbers on this text gives 5, 12 and 49 (the bracketed 3 and 7 are dropped and 50
        // is out of range), so killing leaves 46.
        type("【第3期】05,12 (备注 7) 49 50");
        tap("杀码");
        left(46);
        tap("复  位");
        // After reset, 出码 keeps only the typed numbers; the bracketed 01 is dropped, leaving 07
        // and 33.
        type("07 (01) 33");
        tap("出码");
        left(2);
    }

    @Test
    public void copyPutsSummaryWithDownloadLineAndNothingWhenEmpty() throws Exception {
        // Stored with spaces around it; the page shows it trimmed in the download line.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("guanggaoyu", " http://127.0.0.1/app ").commit();
        start(NON_MEMBER);
        assertTrue(texts().contains("下载官网：http://127.0.0.1/app"));
        type("3 17");
        tap("出码");
        tap("复 制");
        // Summary format: numbers joined by -, the count in brackets, then the download line on a
        // new line.
        assertEquals("【挑码结果：】3-17 (共2码)\n下载官网：http://127.0.0.1/app", clipboard());
        tap("复  位");
        StringBuilder all = new StringBuilder();
        for (int n = 1; n <= 49; n++) all.append(n).append(' ');
        type(all.toString());
        tap("杀码");
        // With all 49 killed nothing remains, and the copy below leaves the clipboard holding the
        // earlier summary.
        left(0);
        tap("复 制");
        assertEquals("【挑码结果：】3-17 (共2码)\n下载官网：http://127.0.0.1/app", clipboard());
        // A URL set on AdLink takes precedence over the stored one; the finally block resets it
        // because AdLink.INSTANCE is a single object shared by every later test in the run.
        AdLink.INSTANCE.setUrl("http://127.0.0.1/live");
        try {
            tap("复  位");
            type("8");
            tap("出码");
            tap("复 制");
            assertEquals("AdLink comes before the stored URL", "【挑码结果：】8 (共1码)\n下载官网：http://127.0.0.1/live", clipboard());
        } finally {
            AdLink.INSTANCE.setUrl(null);
        }
    }

    @Test
    public void saveMemoStoresSummaryForMemberOnly() throws Exception {
        start(NON_MEMBER);
        type("3 17");
        tap("出码");
        tap("存备忘");
        // Reads the whole window's texts, since the notice is looked for outside the picks page's
        // own semantics tree.
        assertTrue(windowTexts().toString(), windowTexts().contains("需要会员才可以使用"));
        // memo() falls back to [] when no list is stored, so this shows nothing was written for
        // the non-member.
        assertEquals("[]", memo());
        // Signing in as a member keeps the page's numbers, so the same summary is then stored.
        login(MEMBER);
        tap("存备忘");
        assertTrue(windowTexts().contains("已存入备忘录"));
        JSONArray list = new JSONArray(memo());
        assertEquals(1, list.length());
        // The stored content is the summary without the download line, and time has the form
        // yyyy-MM-dd HH:mm.
        assertEquals("【挑码结果：】3-17 (共2码)", list.getJSONObject(0).getString("content"));
        assertTrue(list.getJSONObject(0).getString("time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void resetClearsEverySelection() throws Exception {
        start(NON_MEMBER);
        tap("红");
        tap("单");
        tap("01");
        type("5 6");
        tap("杀码");
        // Reset has to undo chips, kept ball, killed numbers, text field and hit badges alike; the
        // checks below cover each.
        tap("复  位");
        left(49);
        assertEquals("", field());
        // No text may end in 次, so every hit badge is gone.
        for (String t : texts()) assertTrue(t, !t.endsWith("次"));
        tap("红");
        left("红 starts unselected again", 49);
        tap("红");
        left("no kept ball survives the reset", 32);
    }

    @Test
    public void zodiacLayoutAndNamesInSummaryAfterSettingsRebuild() throws Exception {
        start(NON_MEMBER);
        // The bridge's methods are called by name through reflection on whatever object is
        // registered as MineBridge.
        Object mine = bridge("MineBridge");
        mine.getClass().getMethod("setSetting", String.class, String.class).invoke(mine, "panel_layout", "zodiac");
        mine.getClass().getMethod("setSetting", String.class, String.class).invoke(mine, "show_number_only", "false");
        mine.getClass().getMethod("notifySettingsChanged").invoke(mine);
        ShadowLooper.idleMainLooper();
        // Each column is its zodiac header followed by that zodiac's balls.
        Map<String, String> zodiacOf = new HashMap<>();
        List<String> headers = new ArrayList<>();
        String header = null;
        // Walks the texts in tree order up to the 剩余 count: a two-digit text is a ball mapped to
        // the latest header, any other text starts a new header.
        for (String t : texts()) {
            if (t.startsWith("剩余")) break;
            if (t.matches("\\d\\d")) zodiacOf.put(t, header);
            else headers.add(header = t);
        }
        // Twelve headers and 49 distinct balls; 01 and 13 share a zodiac and 49 sits under the
        // first header.
        assertEquals(12, headers.size());
        assertEquals(49, zodiacOf.size());
        assertEquals(zodiacOf.get("01"), zodiacOf.get("13"));
        assertEquals(headers.get(0), zodiacOf.get("49"));
        type("5 12");
        tap("出码");
        tap("复 制");
        // With show_number_only false each ball in the summary carries its zodiac name, and the
        // leading zero is dropped, so 05 is written 5.
        assertEquals("【挑码结果：】5" + zodiacOf.get("05") + "-12" + zodiacOf.get("12") + " (共2码)", clipboard());
    }

    // ── the rules the jobs rest on ──────────────────────

    @Test
    public void tableFollowsTheZodiacYearFromTheSpringFestivalWithItsFiveElements() {
        Context app = RuntimeEnvironment.getApplication();
        // The day before the switch the table still has 马 at number 1; from the switch day 1
        // becomes 羊, 2 takes 马 and 49 repeats the name of 1.
        assertEquals("马", ZodiacTable.fromAssets(app, day(2027, 2, 5)).names[1]);
        ZodiacTable y2027 = ZodiacTable.fromAssets(app, day(2027, 2, 6));
        assertEquals("羊", y2027.names[1]);
        assertEquals("马", y2027.names[2]);
        assertEquals("羊", y2027.names[49]);
        // The published five-element table of 2026 (nayin of the year each number counts from).
        ZodiacTable y2026 = ZodiacTable.fromAssets(app, day(2026, 12, 16));
        // colorMap is keyed by element name; the five sets checked here together hold each of 1 to
        // 49 exactly once (10, 10, 9, 12 and 8 numbers).
        assertEquals(set(4, 5, 12, 13, 26, 27, 34, 35, 42, 43), y2026.colorMap.get("金"));
        assertEquals(set(8, 9, 16, 17, 24, 25, 38, 39, 46, 47), y2026.colorMap.get("木"));
        assertEquals(set(1, 14, 15, 22, 23, 30, 31, 44, 45), y2026.colorMap.get("水"));
        assertEquals(set(2, 3, 10, 11, 18, 19, 32, 33, 40, 41, 48, 49), y2026.colorMap.get("火"));
        assertEquals(set(6, 7, 20, 21, 28, 29, 36, 37), y2026.colorMap.get("土"));
    }

    @Test
    public void matcherHasTwelveZodiacColumnsAndTheThreeWaves() {
        BetMatcher m = LotteryScreenKt.createBetMatcher(RuntimeEnvironment.getApplication());
        assertEquals(12, new HashSet<>(m.zodiacNames).size());
        // Column 0 is the zodiac of number 1, and names repeat every 12 numbers, so 1, 13, 25, 37
        // and 49 share one.
        assertEquals(m.nameOf(1), m.zodiacNames.get(0));
        for (int n = 1; n <= 37; n++) assertEquals(m.nameOf(n), m.nameOf(n + 12));
        List<Integer> red = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
        List<Integer> blue = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);
        // Every ball is red, blue or green; green is exactly the balls in neither the red nor the
        // blue list.
        for (int n = 1; n <= 49; n++) {
            assertEquals(n + "红", red.contains(n), m.matches(n, "红"));
            assertEquals(n + "蓝", blue.contains(n), m.matches(n, "蓝"));
            assertEquals(n + "绿", !red.contains(n) && !blue.contains(n), m.matches(n, "绿"));
        }
    }

    @Test
    public void zodiacGroupsOfTheTagRowsMatchTheirMembersOnly() {
        BetMatcher m = LotteryScreenKt.createBetMatcher(RuntimeEnvironment.getApplication());
        String[][] groups = {
            {"家畜", "牛马羊鸡狗猪"}, {"家肖", "牛马羊鸡狗猪"}, {"野兽", "鼠虎兔龙蛇猴"}, {"野肖", "鼠虎兔龙蛇猴"},
            {"天肖", "牛兔龙马猴猪"}, {"地肖", "鼠虎蛇羊鸡狗"}, {"吉美肖", "兔龙蛇马羊鸡"}, {"凶丑肖", "鼠牛虎猴狗猪"},
            {"男肖", "鼠牛虎龙马猴狗"}, {"女肖", "兔蛇羊鸡猪"}, {"朝肖", "兔龙蛇马羊猴"}, {"夕肖", "鼠牛虎鸡狗猪"},
            {"独肖", "鼠牛虎兔马羊"}, {"合肖", "龙蛇猴鸡狗猪"}, {"阴肖", "鼠龙蛇马狗猪"}, {"阳肖", "牛虎兔羊猴鸡"},
            {"单笔肖", "鼠龙蛇马鸡猪"}, {"双笔肖", "牛虎兔羊猴狗"}, {"胆大肖", "牛虎马猴狗猪"}, {"胆小肖", "鼠兔龙蛇羊鸡"},
            {"左肖", "鼠牛龙蛇猴鸡"}, {"右肖", "虎兔马羊狗猪"}, {"日肖", "兔龙蛇马羊猴"}, {"夜肖", "鼠牛虎鸡狗猪"},
            {"春肖", "虎兔龙"}, {"夏肖", "蛇马羊"}, {"秋肖", "猴鸡狗"}, {"冬肖", "鼠牛猪"},
            {"红肖", "鼠兔马鸡"}, {"蓝肖", "虎蛇猴猪"}, {"绿肖", "牛龙羊狗"},
            {"风肖", "虎兔龙"}, {"雨肖", "蛇马羊"}, {"雷肖", "猴鸡狗"}, {"电肖", "鼠牛猪"},
            {"前肖", "鼠牛虎兔龙蛇"}, {"后肖", "马羊猴鸡狗猪"}, {"肉肖", "虎龙蛇狗"}, {"菜肖", "鼠猴鸡猪"}, {"草肖", "牛兔马羊"},
            {"琴肖", "兔蛇鸡"}, {"棋肖", "鼠牛狗"}, {"书肖", "虎龙马"}, {"画肖", "羊猴猪"},
            // No commonly published membership: the chips restore and exclude nothing.
            {"体大肖", ""}, {"体小肖", ""}};
        // A label must match a ball exactly when the ball's zodiac name occurs in the group's
        // string; for an empty string contains is false for any name, so those labels match no
        // ball.
        for (String[] g : groups) {
            for (int n = 1; n <= 49; n++) assertEquals(g[0] + " " + n, g[1].contains(m.nameOf(n)), m.matches(n, g[0]));
        }
    }

    @Test
    public void matchesComputedRulesAtTheirBoundariesAndNumberGroups() {
        BetMatcher m = LotteryScreenKt.createBetMatcher(RuntimeEnvironment.getApplication());
        // Size boundary: 24 is 小 and 25 is 大; the paired labels also need the parity, so 23 is not
        // 大单.
        assertTrue(m.matches(24, "小") && m.matches(25, "大") && !m.matches(24, "大"));
        assertTrue(m.matches(25, "大单") && m.matches(24, "小双") && !m.matches(23, "大单"));
        // 合 labels use the digit sum: 16 sums to 7 (合大), 15 to 6 (合小), 49 to 13 (合单) and 19 to 10
        // (合双).
        assertTrue(m.matches(16, "合大") && m.matches(15, "合小") && m.matches(49, "合单") && m.matches(19, "合双"));
        // 尾 is the last digit: 15 ends in 5 (大尾), 44 in 4 (小尾), and 14 fails 大尾.
        assertTrue(m.matches(15, "大尾") && m.matches(44, "小尾") && !m.matches(14, "大尾"));
        // 头 is the tens digit: 19 has 1 (单头), 9 has 0 and 40 has 4 (双头), while 30 has 3 and fails
        // 双头.
        assertTrue(m.matches(19, "单头") && m.matches(9, "双头") && m.matches(40, "双头") && !m.matches(30, "双头"));
        assertTrue(m.matches(1, "红单") && m.matches(2, "红双") && !m.matches(3, "红单") && m.matches(3, "蓝单") && m.matches(49, "绿单"));
        // 10 ends in 0, 9 has tens digit 0, 49 has digit sum 13, and 19 has digit sum 10 whose
        // last digit is 0.
        assertTrue(m.matches(10, "0尾") && m.matches(9, "0头") && m.matches(49, "13合") && m.matches(19, "0合尾"));
        // The 段 checks sit at segment edges of seven numbers: 7 and 8 on either side of the first,
        // 42 and 43 on either side of the last.
        assertTrue(m.matches(7, "1段") && m.matches(8, "2段") && m.matches(43, "7段") && m.matches(42, "6段"));
        assertTrue(m.matches(31, "东段") && m.matches(30, "南段") && m.matches(18, "西段") && m.matches(6, "北段") && m.matches(43, "北段"));
        // Head and parity combined: 40 has head 4 and is even, 9 has head 0 and is odd, and 10 has
        // head 1 so it fails 0头双.
        assertTrue(m.matches(40, "4头双") && m.matches(9, "0头单") && !m.matches(10, "0头双"));
        // A zodiac name matches its own numbers only; an unknown label matches nothing.
        for (int n = 1; n <= 49; n++) {
            assertEquals(m.nameOf(n).equals(m.nameOf(1)), m.matches(n, m.nameOf(1)));
            assertTrue(!m.matches(n, "未知"));
        }
    }

    @Test
    public void parseNumbersDropsBracketedNotesAndKeepsOneToFortyNineOnceSorted() {
        // Bracketed content of many kinds is dropped, 0, 50 and 100 are out of range, duplicates
        // such as 3 and 01 appear once, and the result is sorted; an unclosed ( drops nothing, so
        // (4 5 still gives 4 and 5.
        assertEquals(Arrays.asList(5, 12, 49), LotteryScreenKt.parseNumbers("【第3期】05,12 (备注 7) 49 50"));
        assertEquals(Arrays.asList(1, 3), LotteryScreenKt.parseNumbers("3（9）［10］《11》「12」{13}<14> 3,01 0"));
        assertEquals(Arrays.asList(4, 5), LotteryScreenKt.parseNumbers("(4 5"));
        assertEquals(Collections.emptyList(), LotteryScreenKt.parseNumbers("无号码 100"));
    }

    @Test
    public void tagToggleRestoresKillsThenSparesKeptAndBallToggleMovesBetweenKillAndKeep() {
        BetMatcher m = LotteryScreenKt.createBetMatcher(RuntimeEnvironment.getApplication());
        MutableState<List<String>> tags = state(Collections.<String>emptyList());
        MutableState<Set<Integer>> excluded = state(set(1, 2, 3));
        MutableState<Set<Integer>> killed = state(set(1, 3));
        MutableState<Set<Integer>> kept = state(set(7));
        MutableState<Set<Integer>> highlighted = state(set());
        // Selecting 1尾 brings back the excluded 1, and highlighted becomes the tag's members 1,
        // 11, 21, 31, 41 plus the kept 7, minus what is still excluded.
        LotteryScreenKt.toggleTagSelection(m, tags, excluded, killed, kept, highlighted, "1尾");
        assertEquals(set(2, 3), excluded.getValue());
        assertEquals("marked minus excluded", set(1, 11, 21, 31, 41, 7), highlighted.getValue());
        LotteryScreenKt.toggleTagSelection(m, tags, excluded, killed, kept, highlighted, "7尾");
        LotteryScreenKt.toggleTagSelection(m, tags, excluded, killed, kept, highlighted, "7尾");
        // Selecting then deselecting 7尾 excludes 17, 27, 37 and 47 but not 7, which was kept.
        assertEquals("7 kept by hand", set(2, 3, 17, 27, 37, 47), excluded.getValue());
        LotteryScreenKt.toggleTagSelection(m, tags, excluded, killed, kept, highlighted, "1尾");
        // Deselecting 1尾 excludes its five members again and removes 1 from killed, leaving only
        // 3.
        assertEquals(set(1, 2, 3, 11, 17, 21, 27, 31, 37, 41, 47), excluded.getValue());
        assertEquals("a deselected tag forgets its manual kills", set(3), killed.getValue());
        assertEquals(Collections.emptyList(), tags.getValue());
        // A killed ball toggles to kept; a kept ball toggles to killed and excluded.
        LotteryScreenKt.toggleNumber(excluded, killed, kept, 3);
        assertTrue(!excluded.getValue().contains(3) && !killed.getValue().contains(3) && kept.getValue().contains(3));
        LotteryScreenKt.toggleNumber(excluded, killed, kept, 7);
        assertTrue(excluded.getValue().contains(7) && killed.getValue().contains(7) && !kept.getValue().contains(7));
    }

    @Test
    public void summaryListsRemainingNumbersWithNamesOnRequestAndIsEmptyWhenNoneRemain() {
        BetMatcher m = LotteryScreenKt.createBetMatcher(RuntimeEnvironment.getApplication());
        Set<Integer> allBut = new HashSet<>();
        for (int n = 1; n <= 49; n++) if (n != 3 && n != 17) allBut.add(n);
        // With all but 3 and 17 excluded the summary lists 3-17 without zero padding plus the
        // count; false instead of true adds each zodiac name.
        assertEquals("【挑码结果：】3-17 (共2码)", LotteryScreenKt.buildSummary(state(allBut), true, m));
        assertEquals("【挑码结果：】3" + m.nameOf(3) + "-17" + m.nameOf(17) + " (共2码)", LotteryScreenKt.buildSummary(state(allBut), false, m));
        allBut.add(3);
        allBut.add(17);
        // When no ball remains the summary is an empty string.
        assertEquals("", LotteryScreenKt.buildSummary(state(allBut), true, m));
    }

    private static <T> MutableState<T> state(T value) {
        // Structural equality means setting an equal value is not treated as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        // Calendar months count from 0, so month - 1 turns a month from 1 to 12 into its field
        // value.
        return new GregorianCalendar(year, month - 1, dayOfMonth);
    }

    private static Set<Integer> set(Integer... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    // ── driving the screen ──────────────────────────────

    private void start(String user) throws Exception {
        // Builds and resumes the activity, idles, then signs in by handing the user JSON straight
        // to syncAuth without any server login.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        login(user);
    }

    private void login(String user) throws Exception {
        Object mine = bridge("MineBridge");
        // syncAuth is called by name through reflection on the registered bridge object.
        mine.getClass().getMethod("syncAuth", String.class).invoke(mine, user);
        ShadowLooper.idleMainLooper();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null while nothing has been copied.
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private String memo() {
        return activity.getSharedPreferences("pick_memo", Context.MODE_PRIVATE).getString("list", "[]");
    }

    private String field() {
        for (SemanticsNode n : all(root())) {
            // The first node with editable text is taken as the number field.
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                return n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
            }
        }
        throw new AssertionError("no text field");
    }

    /** Replaces the text of the number field as typing would. */
    private void type(String value) {
        for (SemanticsNode n : all(root())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                // The SetText action replaces the whole content rather than appending; idling
                // afterwards lets the page recompute.
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no text field");
    }

    private Object bridge(String name) {
        // Searches every WebView in the window; the first one carrying the interface wins.
        for (WebView wv : find(activity.getWindow().getDecorView(), WebView.class)) {
            Object js = Shadows.shadowOf(wv).getJavascriptInterface(name);
            if (js != null) return js;
        }
        throw new AssertionError("no " + name);
    }

    /** The semantics root of the picks page (the ComposeView the 挑码 tab shows). */
    private SemanticsNode root() {
        // Each Compose root found in the window is checked; the one whose tree contains 剩余： is the
        // picks page, and its unmerged root is returned so child texts are read separately.
        for (RootForTest r : find(activity.getWindow().getDecorView(), RootForTest.class)) {
            SemanticsNode n = r.getSemanticsOwner().getUnmergedRootSemanticsNode();
            for (SemanticsNode c : all(n)) if (text(c).toString().contains("剩余：")) return n;
        }
        throw new AssertionError("no picks page");
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        // Texts come in depth-first tree order, which the tests rely on, for example when the
        // first text is taken as the zodiac header.
        for (SemanticsNode n : all(root())) out.addAll(text(n));
        return out;
    }

    private void left(int count) {
        left(null, count);
    }

    private void left(String why, int count) {
        // Passes only when some text equals 剩余：N 码 exactly; the failure message lists every text
        // so the actual count can be seen.
        assertTrue(why + " " + texts(), texts().contains("剩余：" + count + " 码"));
    }

    private List<String> windowTexts() {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the nearest clickable node holding exactly this text (the first one in tree order). */
    private void tap(String label) {
        // Takes nodes in tree order whose text list holds an exact match for label, and from each
        // walks up to the nearest node (itself or an ancestor) with an OnClick action; if none of
        // them has one, the next matching node is tried.
        for (SemanticsNode n : all(root())) {
            if (!text(n).contains(label)) continue;
            for (SemanticsNode c = n; c != null; c = c.getParent()) {
                if (c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    c.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable " + label + " in " + texts());
    }

    private static List<String> text(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        // A node without a Text property gives an empty list; one node can hold several strings.
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        return out;
    }

    /**
     * Preorder: a node comes before its children, and children keep their order.
     */
    private static List<SemanticsNode> all(SemanticsNode n) {
        List<SemanticsNode> out = new ArrayList<>();
        out.add(n);
        for (SemanticsNode c : n.getChildren()) out.addAll(all(c));
        return out;
    }

    private static <T> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Collects the view itself and every descendant of the type, in depth-first order.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
