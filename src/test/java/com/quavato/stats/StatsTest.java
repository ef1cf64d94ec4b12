/*
 * Exercises the stats tab's Compose screen inside MainActivity by driving its semantics tree.
 * openStats builds the activity, signs in through the WebView that carries MineBridge, and taps
 * the view tagged 1. After that, node, click and press find shown semantics nodes by text and fire
 * their actions or real touch events. texts() reads what is on screen, including the latest
 * showing dialog, and input() reads the shared input from FormulaStatBus. FormulaStatBus keeps
 * static state, so it is cleared around each test.
 */
package com.quavato.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The 统计 tab's jobs, run from MainActivity after logging in. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    /**
     * Auth JSON for syncAuth; copyAndSaveResultToMemo swaps false for true to sign in with vip
     * set.
     */
    private static final String USER = "{\"username\":\"u\",\"token\":\"t\",\"vip\":false}";
    /**
     * Set by openStats and read by every screen helper below.
     */
    private MainActivity activity;

    @Before
    public void pointAtServerStandIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("last_bootstrap_url", System.getProperty("server", "http://127.0.0.1:8765")).commit();
        // Empties the static input so each test starts from an empty field.
        FormulaStatBus.clear();
    }

    @After
    public void drainMainLooper() {
        FormulaStatBus.clear(); // a static state: left empty for other test classes, before the looper is drained
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chipTapAppendsAndTypingEdits() throws Exception {
        openStats(USER);
        // Two short taps append the chip texts, separated by a space.
        press("马", 50);
        press("红单", 50);
        assertEquals("马 红单", input());
        assertTrue(texts().contains("马 红单"));
        // The text field is found as the node that carries a SetText action; invoking that action
        // replaces the whole input.
        SemanticsNode field = node(null, SemanticsActions.INSTANCE.getSetText());
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("01 02", Collections.emptyList(), Collections.emptyList()));
        ShadowLooper.idleMainLooper();
        assertEquals("01 02", input());
    }

    @Test
    public void chipLongPressOpensCategoryPopup() throws Exception {
        openStats(USER);
        // A 1.5 s hold passes the long-press timeout and opens the category popup.
        press("家畜", 1500);
        assertTrue(texts().toString(), texts().contains("牛、马、羊、鸡、狗、猪"));
        // Adding fills the input with the category's members, and the button label changes to
        // 已加入统计.
        click("加入统计");
        assertEquals("牛 马 羊 鸡 狗 猪", input());
        assertTrue(texts().contains("已加入统计"));
        assertFalse(texts().contains("加入统计"));
        // The second popup is closed without adding, so the input keeps the first category.
        press("1段", 1500);
        assertTrue(texts().contains("号码：01、02、03、04、05、06、07"));
        click("关闭");
        assertFalse(texts().contains("号码：01、02、03、04、05、06、07"));
        assertEquals("牛 马 羊 鸡 狗 猪", input());
    }

    @Test
    public void bracketFilterToggles() throws Exception {
        // The mine page's setting (a page may store it JSON-quoted) gives the starting state.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit().putString("filter_bracket_content", "\"false\"").commit();
        // The stored "false" starts with the filter off, so the bracketed 02 is counted; toggling
        // the filter on drops it.
        openStats(USER);
        FormulaStatBus.append("01 【02】");
        click("统 计");
        assertTrue(texts().contains("【01次】01 02 (共2码)."));
        click("☐ 过滤括号内容");
        click("统 计");
        assertTrue(texts().contains("【01次】01 (共1码)."));
        assertTrue(texts().contains("☑ 过滤括号内容"));
    }

    @Test
    public void computeShowsReportOrToasts() throws Exception {
        openStats(USER);
        click("统 计");
        assertTrue(texts().contains("请先输入统计数据"));
        FormulaStatBus.append("01 13 25 红单 马 【备注 7】");
        click("统 计");
        // 马's numbers follow the current year: 01 13 25 and 红单's 01 13 are counted for them too.
        String[] names = A1.a_2.M(activity).names;
        int horse = 0;
        for (int n = 1; n <= 49; n++) if ("马".equals(names[n])) horse++;
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("【综合统计】(总次数:" + (3 + 8 + horse) + "次)"));
        // The line after the header lists the numbers with zero hits; it must begin 02 03 and end
        // with (共N码)'.
        assertTrue(shown.get(shown.indexOf("【综合统计】(总次数:" + (3 + 8 + horse) + "次)") + 1).matches("【00次】02 03 .*\\(共\\d+码\\)'"));
        assertTrue(shown.toString(), shown.contains("【生肖统计】(总次数:1次)") && shown.contains("【01次】马."));
        assertTrue(shown.toString(), shown.contains("【半波统计】(总次数:1次)") && shown.contains("【01次】红单."));
        FormulaStatBus.clear();
        // Input holding only a bracketed note gives 请输入有效内容 and leaves the result area showing its
        // hint.
        FormulaStatBus.append("【备注 7】");
        click("统 计");
        assertTrue(texts().contains("请输入有效内容"));
        assertTrue(texts().contains("点右侧箭头可放大结果区"));
    }

    @Test
    public void arrowOpensAndCollapsesResultDialog() throws Exception {
        openStats(USER);
        FormulaStatBus.append("01 13");
        click("统 计");
        // ▼ opens the enlarged result dialog, which roots() picks up through ShadowDialog; inside
        // it the arrow reads ▲.
        click("▼");
        assertTrue(texts().contains("▲"));
        assertTrue(texts().contains("收起"));
        click("收起");
        assertFalse(texts().contains("收起"));
        assertTrue(texts().contains("▼"));
    }

    @Test
    public void copyAndSaveResultToMemo() throws Exception {
        openStats(USER.replace("false", "true"));
        FormulaStatBus.append("01 13");
        click("统 计");
        // Expected report: a header with total 2, then the 49 - 2 = 47 numbers with no hits, then
        // 01 and 13 once each. Each line ends with ' or . and a newline.
        String report = "【综合统计】(总次数:2次)\n【00次】" + "02 03 04 05 06 07 08 09 10 11 12 14 15 16 17 18 19 20 21 22 23 24 25 26 "
                + "27 28 29 30 31 32 33 34 35 36 37 38 39 40 41 42 43 44 45 46 47 48 49 (共47码)'\n【01次】01 13 (共2码).\n";
        click("复制结果");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(report, cm.getPrimaryClip().getItemAt(0).getText().toString());
        click("存到备忘录");
        assertTrue(texts().contains("已存入备忘录"));
        // The memo list is a JSON array stored under "list" in pick_memo, and the saved report is
        // its first entry.
        JSONArray memo = new JSONArray(activity.getSharedPreferences("pick_memo", 0).getString("list", "[]"));
        assertEquals(report, memo.getJSONObject(0).getString("content"));
    }

    @Test
    public void clearDataResultAndAll() throws Exception {
        openStats(USER);
        FormulaStatBus.append("01 13");
        click("统 计");
        // 清数据 empties the input but keeps the last result on screen.
        click("清数据");
        assertEquals("", input());
        assertTrue(texts().contains("已清空"));
        assertTrue(texts().contains("【01次】01 13 (共2码)."));
        // 清结果 brings back the empty-result hint.
        click("清结果");
        assertTrue(texts().contains("点右侧箭头可放大结果区"));
        FormulaStatBus.append("01 13");
        click("统 计");
        click("全部清空");
        assertEquals("", input());
        assertTrue(texts().contains("点右侧箭头可放大结果区"));
    }

    @Test
    public void pageStatEditsShowInInput() throws Exception {
        openStats(USER);
        // Each WebView that carries FormulaBridge gets the calls by reflection. "07 马" plus "虎"
        // becomes "07 马 虎", and removing "07 " leaves "马 虎".
        for (WebView wv : find(activity.getWindow().getDecorView(), WebView.class)) {
            Object js = Shadows.shadowOf(wv).getJavascriptInterface("FormulaBridge");
            if (js == null) continue;
            js.getClass().getMethod("addToStat", String.class).invoke(js, "07 马");
            js.getClass().getMethod("addToStat", String.class).invoke(js, "虎");
            js.getClass().getMethod("removeFromStat", String.class).invoke(js, "07 ");
        }
        // Runs queued main-looper work before the screen is read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts().toString(), texts().contains("马 虎"));
    }

    private static String input() {
        return (String) FormulaStatBus.getInput().getValue();
    }

    private void openStats(String user) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (WebView wv : find(activity.getWindow().getDecorView(), WebView.class)) {
            Object js = Shadows.shadowOf(wv).getJavascriptInterface("MineBridge");
            // Any WebView that carries MineBridge is signed in, by reflection.
            if (js != null) js.getClass().getMethod("syncAuth", String.class).invoke(js, user);
        }
        // findViewWithTag matches Integer 1 with equals; tapping that view opens the stats tab.
        activity.getWindow().getDecorView().findViewWithTag(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    private List<View> roots() {
        List<View> out = new ArrayList<>();
        out.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog is left out; only a showing one is searched.
        if (dialog != null && dialog.isShowing()) out.add(dialog.getWindow().getDecorView());
        return out;
    }

    /** The texts shown: toasts and the semantics texts (editable ones too) of the shown Compose roots. */
    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            // Shown TextViews, toasts among them, add their text.
            for (android.widget.TextView tv : find(root, android.widget.TextView.class)) if (tv.isShown()) out.add(tv.getText().toString());
            for (SemanticsNode n : nodes(root)) {
                for (SemanticsPropertyKey<?> key : new SemanticsPropertyKey<?>[] {SemanticsProperties.INSTANCE.getText(),
                        SemanticsProperties.INSTANCE.getEditableText()}) {
                    // Text holds a list of strings while EditableText holds a single value; both
                    // end up as strings, so field contents can be matched too.
                    Object v = n.getConfig().getOrElseNullable(key, () -> null);
                    if (v instanceof List) for (Object s : (List<?>) v) out.add(s.toString());
                    else if (v != null) out.add(v.toString());
                }
            }
        }
        return out;
    }

    private List<SemanticsNode> nodes(View root) {
        List<SemanticsNode> all = new ArrayList<>();
        for (RootForTest r : find(root, RootForTest.class)) {
            // Compose roots that are not shown, such as those on hidden tab pages, are skipped.
            if (((View) r).isShown()) collect(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        }
        return all;
    }

    /** The Compose root view of the node that node() found last. */
    private View rootOf;

    /** The shown node with this text (or, for a null text, with this semantics action). */
    private SemanticsNode node(String text, Object action) {
        for (View root : roots()) {
            for (RootForTest r : find(root, RootForTest.class)) {
                if (!((View) r).isShown()) continue;
                List<SemanticsNode> all = new ArrayList<>();
                collect(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
                for (SemanticsNode n : all) {
                    // Matches the Text list's toString, so "[label]" hits only a node whose Text
                    // holds exactly that one string.
                    boolean hit = text == null ? n.getConfig().contains((SemanticsPropertyKey<?>) action)
                            : String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null))
                            .equals("[" + text + "]");
                    // The first hit wins, with the activity window searched before any dialog;
                    // rootOf keeps its Compose view for touch dispatch.
                    if (hit) { rootOf = (View) r; return n; }
                }
            }
        }
        throw new AssertionError("no node " + text + " in " + texts());
    }

    private static void collect(SemanticsNode n, List<SemanticsNode> out) {
        // Pre-order: each node is added before its children.
        out.add(n);
        for (SemanticsNode c : n.getChildren()) collect(c, out);
    }

    /** Clicks the node with this text, or the nearest clickable ancestor. */
    private void click(String text) throws InterruptedException {
        SemanticsNode n = node(text, null);
        while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        // With no clickable ancestor, the helper falls back to a real 50 ms tap on the node.
        if (n == null) { press(text, 50); return; }
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Presses the node with this text for ms milliseconds (a tap, or a long press). */
    private void press(String text, long ms) throws InterruptedException {
        SemanticsNode n = node(text, null);
        // Bounds are relative to the Compose root, which also receives the touch events, so they
        // serve as touch coordinates.
        Rect r = n.getBoundsInRoot();
        // Off the visible part of the chip list: scroll it to the top, then down until the chip shows whole.
        for (int i = 0; i < 30 && (r.getHeight() == 0 || r.getBottom() >= rootOf.getHeight() - 1); i++) {
            SemanticsNode s = n;
            while (!s.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) s = s.getParent();
            ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) s.getConfig().get(
                    SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, i == 0 ? -100000f : 150f);
            // One virtual second lets the scroll settle.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            ((RootForTest) rootOf).measureAndLayoutForTest(); // no draw pass here lays out the scrolled list
            // The node is looked up again because its old bounds are stale after scrolling.
            n = node(text, null);
            r = n.getBoundsInRoot();
        }
        // The touch lands at the centre of the node's bounds.
        float x = (r.getLeft() + r.getRight()) / 2f, y = (r.getTop() + r.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        rootOf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Keeps idling the looper every 20 ms until ms of wall-clock time passes; 50 ms acts as a
        // tap and 1500 as a long press.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(); // the long-press timeout runs in real time
        }
        // UP reuses the DOWN time t, so both events belong to one gesture.
        rootOf.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static <T> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        // Depth-first, with a parent listed before its children.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
