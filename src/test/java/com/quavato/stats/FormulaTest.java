/*
 * Opens the 公式 tab of MainActivity and calls each FormulaBridge method the page uses, checking the
 * stats input, tab switching, the keep-screen-on flag, fullscreen modal and back, storage
 * layering, clipboard, toasts and server requests. The setup order matters: it saves the server as
 * last_bootstrap_url, builds the activity, logs in, clears FormulaStatBus and then taps tab 3 to
 * reach the page. It also holds the static helpers that BubblesTest imports, which find WebViews
 * by bridge name, read Compose text fields, poll for page callbacks and wait for app_base_url.
 * Tests that reach the server first wait for the update check, running on its own thread, to store
 * app_base_url.
 */
package com.quavato.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The 公式 tab: its page and every FormulaBridge job, run from MainActivity as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class FormulaTest {
    /**
     * Taken from the system property "server" when set; otherwise a local default is used.
     */
    static final String SERVER = System.getProperty("server", "http://127.0.0.1:8765");
    /**
     * The user JSON passed to syncAuth; storageGet("chat_user") returns this exact string.
     */
    static final String USER = "{\"username\":\"h8\",\"token\":\"t8\",\"vip\":false}";

    MainActivity activity;
    WebView page;
    FormulaBridge$Js bridge;

    @Before
    public void openFormulaTab() {
        // Committed synchronously so that the update check the activity starts reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("last_bootstrap_url", SERVER).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        logIn(activity, USER);
        FormulaStatBus.clear();
        tab(activity, 3).performClick();
        ShadowLooper.idleMainLooper();
        page = web(activity.getWindow().getDecorView(), "FormulaBridge");
        assertEquals("file:///android_asset/formula/index.html", page.getUrl());
        assertTrue(page.isShown());
        // The object registered with the page under FormulaBridge, which the tests call as the
        // page would.
        bridge = (FormulaBridge$Js) shadowOf(page).getJavascriptInterface("FormulaBridge");
    }

    @After
    public void drainMainLooper() {
        // The modal flag is static, so it is reset to keep one test's open modal from affecting
        // back handling in the next.
        NetUtils.formulaModalOpen = false;
        ShadowLooper.idleMainLooper();
    }

    // ---- shared by BubblesTest ----

    static void logIn(MainActivity a, String userJson) {
        ((MineBridge$Js) shadowOf(web(a.getWindow().getDecorView(), "MineBridge"))
                .getJavascriptInterface("MineBridge")).syncAuth(userJson);
    }

    static View tab(MainActivity a, int slot) {
        // Tabs are tagged with Integer slots, and findViewWithTag matches with equals, so the int
        // argument works.
        return a.getWindow().getDecorView().findViewWithTag(slot);
    }

    /**
     * Depth-first search returning the first WebView that has that interface, or null when none
     * does.
     */
    static WebView web(View v, String bridgeName) {
        if (v instanceof WebView && shadowOf((WebView) v).getJavascriptInterface(bridgeName) != null) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i), bridgeName);
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The contents of the Compose text fields on screen (the 统计 input), joined by "|". */
    static String fields(View v) {
        StringBuilder sb = new StringBuilder();
        fields(v, sb);
        return sb.toString();
    }

    private static void fields(View v, StringBuilder sb) {
        // Hidden views are skipped, so fields from tabs not on screen are left out.
        if (!v.isShown()) return;
        // Compose hosts expose their semantics tree here, and it is walked for text fields.
        if (v instanceof RootForTest) fields(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), sb);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), sb);
    }

    private static void fields(SemanticsNode n, StringBuilder sb) {
        // Only nodes with EditableText count; two fields would read "a|b".
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()))
            sb.append(sb.length() > 0 ? "|" : "").append(n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        for (SemanticsNode c : n.getChildren()) fields(c, sb);
    }

    /** Waits (up to 10 s) for the request thread to hand its answer to the page's callback. */
    static String answer(WebView w, String callback) throws InterruptedException {
        // 200 rounds of 50 ms give about ten seconds, and each round idles the main looper so that
        // posts from the request thread run.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            String js = shadowOf(w).getLastEvaluatedJavascript();
            if (js != null && js.startsWith(callback)) return js;
            Thread.sleep(50);
        }
        // After the time runs out, this still returns the last script so that a failed assertion
        // shows what arrived.
        return shadowOf(w).getLastEvaluatedJavascript();
    }

    /** The update check at start stores the server's API base (zhuyaourl) as app_base_url. */
    static void awaitBaseUrl() throws InterruptedException {
        // Polls app_config until app_base_url is non-empty and fails after 200 tries.
        for (int i = 0; RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0)
                .getString("app_base_url", "").isEmpty(); i++) {
            assertTrue("app_base_url never came", i < 200);
            Thread.sleep(50);
        }
    }

    static String clip(Context c) {
        // Reads the first item of the primary clip.
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---- the jobs ----

    @Test
    public void addAndRemoveEditTheStatsInput() {
        // Two adds join with a space, giving "红单 01 02".
        bridge.addToStat("红单");
        bridge.addToStat("01 02");
        ShadowLooper.idleMainLooper();
        // Slot 1 shows the stats page, so its text field is shown and fields can read it.
        tab(activity, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("红单 01 02", fields(activity.getWindow().getDecorView()));
        bridge.removeFromStat("红单");
        ShadowLooper.idleMainLooper();
        assertEquals("01 02", fields(activity.getWindow().getDecorView()));
    }

    @Test
    public void gotoStatPageShowsTheStatsTab() {
        bridge.gotoStatPage();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isShown());
        // The stats page is the second child of the page's parent.
        assertTrue(((ViewGroup) page.getParent()).getChildAt(1).isShown()); // the 统计 page
    }

    @Test
    public void keepAwakeSetsAndClearsTheFlag() {
        bridge.keepAwake(true);
        ShadowLooper.idleMainLooper();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        bridge.keepAwake(false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void fullscreenModalHidesTheBarAndTakesBack() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((View) page.getParent()).getLayoutParams();
        // The normal 60 dp bottom margin leaves room for the tab bar.
        assertEquals(UiStyle.dpToPx(activity, 60), lp.bottomMargin);
        bridge.setFullscreenModal(true);
        bridge.modalOpen(true);
        ShadowLooper.idleMainLooper();
        // A fullscreen modal drops the margin to 0 and hides the tab bar.
        assertEquals(0, lp.bottomMargin);
        assertFalse(tab(activity, 3).isShown());

        // With a modal open, back runs the page's close script and keeps the page shown.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("window.__closeModal && window.__closeModal();", shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(page.isShown());

        // What the page's __closeModal does: modalOpen(false), setFullscreenModal(false).
        bridge.modalOpen(false);
        bridge.setFullscreenModal(false);
        ShadowLooper.idleMainLooper();
        assertEquals(UiStyle.dpToPx(activity, 60), lp.bottomMargin);
        assertTrue(tab(activity, 3).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // Once the modal is closed, back on the tab asks for a second press before exiting.
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("再按一次退出程序"));
    }

    @Test
    public void storageAnswersUserSettingsThenOwnStore() {
        assertEquals(USER, bridge.storageGet("chat_user"));
        bridge.storageSet("k", "v");
        assertEquals("v", bridge.storageGet("k"));
        activity.getSharedPreferences("app_settings", 0).edit().putString("k", "setting").commit();
        // An app_settings value overrides the bridge's own store for the same key.
        assertEquals("setting", bridge.storageGet("k"));
        activity.getSharedPreferences("app_settings", 0).edit().remove("k").commit();
        bridge.storageRemove("k");
        assertEquals("", bridge.storageGet("k"));
    }

    @Test
    public void copyAndToastShowInWindow() {
        bridge.copy("01 02 03");
        ShadowLooper.idleMainLooper();
        assertEquals("01 02 03", clip(activity));
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("已复制"));
        bridge.toast("公式提示");
        ShadowLooper.idleMainLooper();
        List<String> texts = Screen.texts(activity.getWindow().getDecorView());
        // The new toast replaces 已复制 instead of stacking with it.
        assertTrue(texts.toString(), texts.contains("公式提示") && !texts.contains("已复制"));
    }

    @Test
    public void requestReachesTheServerOnlyOnTheBaseOrigin() throws Exception {
        awaitBaseUrl();
        // getBaseUrl returns the app_base_url stored by the update check, which is the server.
        assertEquals(SERVER, bridge.getBaseUrl());
        // A relative URL is resolved against the base; the reply carries the escaped path and n=7.
        bridge.request("{\"url\":\"/api/formula\",\"data\":{\"n\":\"7\"}}", 1);
        String js = answer(page, "window.__formulaNetCb(1,");
        assertTrue(js, js.startsWith("window.__formulaNetCb(1,{statusCode:200,data:{"));
        assertTrue(js, js.contains("\"path\":\"\\/api\\/formula\"") && js.contains("n=7"));

        // The same server named as localhost is a different origin, so the call is answered with
        // statusCode 0.
        bridge.request("{\"url\":\"" + SERVER.replace("127.0.0.1", "localhost") + "/api/formula\"}", 2);
        js = answer(page, "window.__formulaNetCb(2,");
        assertTrue(js, js.startsWith("window.__formulaNetCb(2,{statusCode:0,"));
    }
}
