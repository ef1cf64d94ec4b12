/*
 * Drives MainActivity under Robolectric to open each of the five bubble overlays from the + tab
 * and calls their JavaScript bridge objects directly, as the pages would. The tests check the
 * login gate, stats editing through FormulaStatBus, layered storage, clipboard and toasts, server
 * callbacks and back handling. The helpers come from FormulaTest: logging in through MineBridge,
 * finding a WebView by bridge name, and waiting for callbacks. start saves the server as
 * last_bootstrap_url before the activity is built, and drainMainLooper resets static state after
 * each test.
 */
package com.quavato.stats;

import static com.quavato.stats.FormulaTest.USER;
import static com.quavato.stats.FormulaTest.answer;
import static com.quavato.stats.FormulaTest.awaitBaseUrl;
import static com.quavato.stats.FormulaTest.clip;
import static com.quavato.stats.FormulaTest.fields;
import static com.quavato.stats.FormulaTest.logIn;
import static com.quavato.stats.FormulaTest.tab;
import static com.quavato.stats.FormulaTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The five bubbles (预测, 分析, 记录, 备忘录, 数据): overlays, pages and bridges, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BubblesTest {
    /**
     * Index i of PAGES and BRIDGES belongs to bubble i; the records and memo pages share
     * RecordsMemoBridge.
     */
    static final String[] PAGES = {"prediction", "analysis", "records", "memo", "caishen"};
    static final String[] BRIDGES = {"PredictionBridge", "AnalysisBridge", "RecordsMemoBridge", "RecordsMemoBridge", "CaishenBridge"};

    MainActivity activity;

    @Before
    public void start() {
        // commit writes synchronously, so the update check that starts during setup already sees
        // the test server.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("last_bootstrap_url", FormulaTest.SERVER).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        logIn(activity, USER);
        // The stats input is static and would otherwise carry over from an earlier test.
        FormulaStatBus.clear();
    }

    @After
    public void drainMainLooper() {
        // Resets the static BridgeState.initialized flag, then runs whatever the test left queued
        // on the main looper.
        BridgeState.initialized = false;
        ShadowLooper.idleMainLooper();
    }

    View decor() {
        return activity.getWindow().getDecorView();
    }

    void settle() {
        // Advances the clock one second so that delayed posts run too, which idleMainLooper alone
        // would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the + button, then bubble i; returns the overlay's page (null when none opened). */
    WebView open(int i) {
        // Slot 2 is the + button; the bubbles that appear are tagged "bubble0" to "bubble4".
        tab(activity, 2).performClick();
        settle();
        decor().findViewWithTag("bubble" + i).performClick();
        settle();
        // Returns null when no view carries the bubble's bridge, for example when login blocked
        // the overlay.
        return web(decor(), BRIDGES[i]);
    }

    @SuppressWarnings("unchecked")
    <T> T bridge(WebView w, String name) {
        // Returns the object registered under name, cast unchecked to whatever type the caller
        // assigns it to.
        return (T) shadowOf(w).getJavascriptInterface(name);
    }

    void back() {
        // Goes through the dispatcher as a system back press would, then runs what it posted.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    boolean statsShown() {
        // The stats page is the second child of the formula page's parent, the same check
        // FormulaTest makes.
        return ((ViewGroup) web(decor(), "FormulaBridge").getParent()).getChildAt(1).isShown();
    }

    @Test
    public void bubblesOpenTheirPagesBehindLoginAndReturnCloses() {
        // An empty user JSON logs out, so the bubble shows 请先登录 and the 我的 page instead of an
        // overlay.
        logIn(activity, "");
        assertNull(open(0));
        assertTrue(Screen.texts(decor()).contains("请先登录"));
        assertTrue(web(decor(), "MineBridge").isShown());

        logIn(activity, USER);
        for (int i = 0; i < 5; i++) {
            WebView page = open(i);
            assertNotNull(PAGES[i], page);
            assertEquals("file:///android_asset/" + PAGES[i] + "/index.html", page.getUrl());
            assertTrue(page.isShown());
            // The back row is the first child of the overlay container, with the page after it.
            TextView back = (TextView) ((ViewGroup) page.getParent()).getChildAt(0);
            assertEquals("‹ 返回", back.getText().toString());
            back.performClick();
            assertNull(web(decor(), BRIDGES[i]));
        }
    }

    @Test
    public void predictionAndAnalysisEditStatsAndGoToStats() {
        PredictionBridge$Js prediction = bridge(open(0), "PredictionBridge");
        prediction.addToStat("红单");
        AnalysisBridge$Js analysis = bridge(open(1), "AnalysisBridge");
        analysis.addToStat("01 02");
        // Removing prediction's entry leaves analysis's addition, so the shared input reads "01
        // 02".
        prediction.removeFromStat("红单");
        ShadowLooper.idleMainLooper();
        assertEquals("01 02", FormulaStatBus.getInput().getValue());
        analysis.removeFromStat("01");

        // gotoStatPage closes every open overlay, not only its own, and shows the stats page with
        // "02".
        analysis.gotoStatPage();
        ShadowLooper.idleMainLooper();
        assertNull(web(decor(), "AnalysisBridge"));
        assertNull(web(decor(), "PredictionBridge"));
        assertTrue(statsShown());
        assertEquals("02", fields(decor()));

        prediction = bridge(open(0), "PredictionBridge");
        prediction.gotoStatPage();
        ShadowLooper.idleMainLooper();
        assertNull(web(decor(), "PredictionBridge"));
        assertTrue(statsShown());
    }

    @Test
    public void predictionAndAnalysisKeepAwakeStorageCopyAndToast() {
        PredictionBridge$Js prediction = bridge(open(0), "PredictionBridge");
        AnalysisBridge$Js analysis = bridge(open(1), "AnalysisBridge");
        // The flag is window-wide, so one bridge sets it and another clears it.
        prediction.keepAwake(true);
        ShadowLooper.idleMainLooper();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        analysis.keepAwake(false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // chat_user answers with the logged-in user's JSON.
        assertEquals(USER, prediction.storageGet("chat_user"));
        assertEquals(USER, analysis.storageGet("chat_user"));
        // Each bridge keeps its own store, an app_settings value with the same key overrides both,
        // and removing prediction's key leaves analysis's "a".
        prediction.storageSet("k", "p");
        analysis.storageSet("k", "a");
        assertEquals("p", prediction.storageGet("k"));
        assertEquals("a", analysis.storageGet("k"));
        activity.getSharedPreferences("app_settings", 0).edit().putString("k", "s").commit();
        assertEquals("s", prediction.storageGet("k"));
        assertEquals("s", analysis.storageGet("k"));
        activity.getSharedPreferences("app_settings", 0).edit().remove("k").commit();
        prediction.storageRemove("k");
        assertEquals("", prediction.storageGet("k"));
        assertEquals("a", analysis.storageGet("k"));

        prediction.copy("预测 01");
        ShadowLooper.idleMainLooper();
        assertEquals("预测 01", clip(activity));
        assertTrue(Screen.texts(decor()).contains("已复制"));
        analysis.copy("分析 02");
        ShadowLooper.idleMainLooper();
        assertEquals("分析 02", clip(activity));
        prediction.toast("预测提示");
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(decor()).contains("预测提示"));
        analysis.toast("分析提示");
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(decor()).contains("分析提示"));
    }

    @Test
    public void predictionAndAnalysisRequestsAnswerTheirCallbacks() throws Exception {
        awaitBaseUrl();
        WebView p = open(0);
        ((PredictionBridge$Js) bridge(p, "PredictionBridge")).request("{\"url\":\"/api/p\",\"method\":\"post\",\"data\":{\"a\":1}}", 3);
        String js = answer(p, "window.__predictionNetCb(3,");
        assertTrue(js, js.startsWith("window.__predictionNetCb(3,{statusCode:200,") && js.contains("\"method\":\"POST\"")
                && js.contains("\"body\":\"{\\\"a\\\":1}\""));
        WebView a = open(1);
        ((AnalysisBridge$Js) bridge(a, "AnalysisBridge")).request("{\"url\":\"/api/a\",\"data\":\"{\\\"q\\\":\\\"x y\\\"}\"}", 4);
        js = answer(a, "window.__analysisNetCb(4,");
        assertTrue(js, js.startsWith("window.__analysisNetCb(4,{statusCode:200,") && js.contains("q=x+y"));
        // A broken spec still answers, with statusCode 0.
        ((AnalysisBridge$Js) bridge(a, "AnalysisBridge")).request("not json", 5);
        js = answer(a, "window.__analysisNetCb(5,");
        assertTrue(js, js.startsWith("window.__analysisNetCb(5,{statusCode:0,data:\"网络错误："));
    }

    @Test
    public void recordsAndMemoKeepPickMemoCopyAndRequest() throws Exception {
        logIn(activity, "{\"username\":\"h8\",\"token\":\"t8\",\"vip\":true}");
        // What 存备忘 and 存到备忘录 run.
        new app.lottery.MemoSaver(activity, "01 02").d();
        new app.lottery.MemoSaver(activity, "03 04").d();
        RecordsMemoBridge$Js memo = bridge(open(3), "RecordsMemoBridge");
        JSONArray list = new JSONArray(memo.storageGet("list"));
        assertEquals(2, list.length());
        // Memos are listed newest first, so the second save is at index 0.
        assertEquals("03 04", list.getJSONObject(0).getString("content"));
        // The page's 删除 on the first item.
        list.remove(0);
        // Writing list through the memo bridge lands in the pick_memo preferences that MemoSaver
        // also uses.
        memo.storageSet("list", list.toString());
        assertEquals("01 02", new JSONArray(activity.getSharedPreferences("pick_memo", 0).getString("list", ""))
                .getJSONObject(0).getString("content"));
        memo.copy("01 02");
        ShadowLooper.idleMainLooper();
        assertEquals("01 02", clip(activity));
        assertTrue(Screen.texts(decor()).contains("已复制"));

        awaitBaseUrl();
        WebView records = open(2);
        RecordsMemoBridge$Js rb = bridge(records, "RecordsMemoBridge");
        // The page's 保存/删除 on its own key leave the memo list alone.
        rb.storageSet("records", "05");
        assertEquals("05", rb.storageGet("records"));
        rb.storageRemove("records");
        assertEquals("", rb.storageGet("records"));
        assertEquals(list.toString(), memo.storageGet("list"));
        rb.request("{\"url\":\"/api/records\",\"data\":{\"n\":\"5\"}}", 6);
        String js = answer(records, "window.__recordsMemoNetCb(6,");
        assertTrue(js, js.startsWith("window.__recordsMemoNetCb(6,{statusCode:200,") && js.contains("n=5"));
    }

    @Test
    public void caishenEditsStatsInCommaStyleAndGoesToStats() {
        CaishenBridge$Js c = bridge(open(4), "CaishenBridge");
        // Each add appends the item plus a trailing comma and keeps duplicates; removing "01" then
        // drops both copies, "01,02,01," becoming "02,".
        c.addToStat("01");
        c.addToStat("02");
        c.addToStat("01");
        ShadowLooper.idleMainLooper();
        assertEquals("01,02,01,", FormulaStatBus.getInput().getValue());
        c.removeFromStat("01");
        ShadowLooper.idleMainLooper();
        assertEquals("02,", FormulaStatBus.getInput().getValue());
        c.goStats();
        ShadowLooper.idleMainLooper();
        assertNull(web(decor(), "CaishenBridge"));
        assertTrue(statsShown());
        assertEquals("02,", fields(decor()));
        c = bridge(open(4), "CaishenBridge");
        // clearStat empties the shared input even after the overlay was reopened.
        c.clearStat();
        ShadowLooper.idleMainLooper();
        assertEquals("", FormulaStatBus.getInput().getValue());
    }

    @Test
    public void caishenMemoryStoreLastsUntilMainActivityIsCreatedAgain() {
        CaishenBridge$Js c = bridge(open(4), "CaishenBridge");
        // memSet keeps values in memory only; creating a new MainActivity clears them while
        // storageSet values survive.
        c.memSet("k", "v");
        assertEquals("v", c.memGet("k"));
        c.memRemove("k");
        assertEquals("", c.memGet("k"));
        c.memSet("k", "v");
        c.storageSet("k", "stored");
        assertEquals("stored", c.storageGet("k"));
        assertEquals(USER, c.storageGet("chat_user"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", c.memGet("k"));
        assertEquals("stored", c.storageGet("k"));
        c.storageRemove("k");
        assertEquals("", c.storageGet("k"));
    }

    @Test
    public void caishenModalTakesBackAndClosesFromThePage() {
        WebView page = open(4);
        CaishenBridge$Js c = bridge(page, "CaishenBridge");
        String close = "window.__closeCaishenModal && window.__closeCaishenModal();";
        // closeModal only asks the page to close its modal; the overlay stays.
        c.closeModal();
        ShadowLooper.idleMainLooper();
        assertEquals(close, shadowOf(page).getLastEvaluatedJavascript());
        // While the page reports a modal open, back runs the close script instead of closing the
        // overlay.
        c.modalOpen(true);
        back();
        assertEquals(close, shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(page.isShown());
        c.modalOpen(false); // what the page's __closeCaishenModal does
        // With no modal open, back closes the overlay.
        back();
        assertNull(web(decor(), "CaishenBridge"));
    }

    @Test
    public void caishenCopyToastAndRequest() throws Exception {
        awaitBaseUrl();
        WebView page = open(4);
        CaishenBridge$Js c = bridge(page, "CaishenBridge");
        c.copy("数据 01");
        ShadowLooper.idleMainLooper();
        assertEquals("数据 01", clip(activity));
        assertTrue(Screen.texts(decor()).contains("已复制"));
        c.toast("数据提示");
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(decor()).contains("数据提示"));
        // As the page sends a GET: its text in the URL's query (the bridge sends data only as a body).
        c.request("{\"url\":\"/api/caishen?text=01%2002\",\"method\":\"GET\",\"data\":{\"text\":\"01 02\"}}", 7);
        String js = answer(page, "window.__caishenNetCb(7,");
        // The server's reply reports the query taken from the URL.
        assertTrue(js, js.startsWith("window.__caishenNetCb(7,{statusCode:200,") && js.contains("\"query\":\"text=01%2002\""));
    }

    @Test
    public void backGoesThroughPageHistoryBeforeClosingTheOverlay() {
        for (int i = 0; i < 5; i++) {
            WebView page = open(i);
            String root = page.getUrl();
            shadowOf(page).pushEntryToHistory(root); // the page's load (the shadow keeps none for loadUrl)
            shadowOf(page).pushEntryToHistory(root + "#more"); // the page's 下一页
            // The first back steps through page history and keeps the overlay; the second back
            // closes it.
            back();
            assertEquals(root, page.getUrl());
            assertNotNull(web(decor(), BRIDGES[i]));
            back();
            assertNull(PAGES[i], web(decor(), BRIDGES[i]));
        }
    }
}
