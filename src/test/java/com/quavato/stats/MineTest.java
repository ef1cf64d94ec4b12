/*
 * Drives MainActivity under Robolectric against the HTTP server named by the server system
 * property, and checks each job of the mine tab by calling the MineBridge$Js object on the mine
 * WebView the way the page scripts would. The static helpers start the activity and wait until its
 * start-up work has stored app_base_url, find WebViews and bridges by walking the view tree, poll
 * for the last script the native side evaluated, and sign in through the bridge's request and
 * syncAuth. Background work is advanced by sleeping and idling the main looper in waitFor. NetTest
 * reuses these helpers statically.
 */
package com.quavato.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The 我的 tab's jobs, each run through the mine WebView's MineBridge as mine.html / login.html call it. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Base URL of the test HTTP server, from -Dserver with a loopback default; start() seeds it as
     * the bootstrap URL, and later checks compare app_base_url, getBaseUrl and upload URLs against
     * it.
     */
    static final String SERVER = System.getProperty("server", "http://127.0.0.1:8765");

    /**
     * Runs after each test so that main-looper tasks posted by bridge calls or network callbacks
     * run inside the test that queued them rather than being left pending.
     */
    @After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    // ---- helpers shared with NetTest ----

    /** MainActivity pointed at the stand-in; returns once its start-up update check stored the API base. */
    static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // Written with commit before the activity is built, so the value is already stored when
        // setup() takes the activity through create, start and resume.
        app.getSharedPreferences("app_config", 0).edit().putString("last_bootstrap_url", SERVER).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's start-up work finishes asynchronously; this polls until app_base_url
        // equals SERVER and fails the test if that never happens.
        waitFor(() -> SERVER.equals(app.getSharedPreferences("app_config", 0).getString("app_base_url", "")));
        return a;
    }

    /**
     * Polls done up to 100 times with a 100 ms sleep between tries, so about ten seconds at most;
     * each round idles the main looper so results posted from background threads get delivered.
     * The final assert evaluates the condition once more, so a condition met on the last round
     * still passes.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of letting it return as if
                // the condition held.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The WebView (of the window) that carries the named bridge, or null. */
    static WebView webWith(View v, String bridge) {
        // Depth-first search in child order; the first WebView whose shadow has an interface
        // registered under bridge is returned, so with several matches the earliest in the tree
        // wins.
        if (v instanceof WebView && Shadows.shadowOf((WebView) v).getJavascriptInterface(bridge) != null) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webWith(((ViewGroup) v).getChildAt(i), bridge);
                if (w != null) return w;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T bridge(Activity a, String name) {
        // T is inferred from the assignment target, such as MineBridge$Js; the cast is unchecked,
        // so a wrong target type shows up as a ClassCastException at the caller's assignment.
        return (T) Shadows.shadowOf(webWith(a.getWindow().getDecorView(), name)).getJavascriptInterface(name);
    }

    /** Waits for the script the native side runs on wv that starts with prefix, and returns it. */
    static String awaitJs(WebView wv, String prefix) {
        // String.valueOf turns a not-yet-evaluated null into "null", so the prefix test fails
        // quietly instead of throwing. Only the most recently evaluated script is seen, so the
        // expected callback must still be the latest one when it is polled.
        waitFor(() -> String.valueOf(Shadows.shadowOf(wv).getLastEvaluatedJavascript()).startsWith(prefix));
        return Shadows.shadowOf(wv).getLastEvaluatedJavascript();
    }

    /** The data of a {statusCode:N,data:…} result inside a callback script, as JSON text. */
    static String dataOf(String js) {
        // Example: for MB._netCb(1,{statusCode:200,data:{"a":1}}) it starts just after ",data:" (6
        // characters) and stops at the last "})", giving {"a":1}; both markers must be present.
        return js.substring(js.indexOf(",data:") + 6, js.lastIndexOf("})"));
    }

    /** Signs in as login.html does: MineBridge.request to the stand-in's /api/login, then syncAuth. */
    static JSONObject signIn(Activity a, String name) throws Exception {
        MineBridge$Js mine = bridge(a, "MineBridge");
        // Posts the credentials as JSON with callback id 1; the answer comes back as a script
        // calling MB._netCb with that same id.
        mine.request("{\"url\":\"/api/login\",\"method\":\"POST\",\"header\":{\"Content-Type\":\"application/json\"},"
                + "\"data\":{\"username\":\"" + name + "\",\"password\":\"pw\"}}", 1);
        // Waits for a 200 answer to id 1 only; any other status never matches the prefix, so the
        // wait times out.
        String js = awaitJs(webWith(a.getWindow().getDecorView(), "MineBridge"), "window.MB && MB._netCb(1,{statusCode:200,");
        // The response body's data field holds the user object, including the token used later for
        // avatar uploads, and that object is handed back to syncAuth as text.
        JSONObject user = new JSONObject(dataOf(js)).getJSONObject("data");
        mine.syncAuth(user.toString());
        return user;
    }

    /**
     * Tabs are found by an Integer view tag equal to the tab index (this class uses 0, 1 and 3),
     * clicked, and the looper is idled so the switch is applied before the caller reads the
     * screen.
     */
    static void clickTab(Activity a, int tab) {
        findTagged(a.getWindow().getDecorView(), tab).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View findTagged(View v, int tag) {
        // Integer.valueOf(tag).equals copes with a null tag and rejects tags of any other type,
        // such as the String "1".
        if (Integer.valueOf(tag).equals(v.getTag())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findTagged(((ViewGroup) v).getChildAt(i), tag);
                if (f != null) return f;
            }
        }
        return null;
    }

    static boolean clickText(View v, String text) {
        // Compares the whole text exactly, not as a substring; the first matching TextView in
        // depth-first order is clicked and the search stops.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            v.performClick();
            // Advances half a second of looper time rather than only pending tasks, so work posted
            // with a short delay after the click also runs.
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static List<String> texts(Activity a) {
        // Idles first so the list includes UI updates that are still queued.
        ShadowLooper.idleMainLooper();
        return Screen.texts(a.getWindow().getDecorView());
    }

    // ---- jobs ----

    @Test
    public void logInOpensGatedTabsAndLogOutClosesThem() throws Exception {
        MainActivity a = start();
        WebView mineWeb = webWith(a.getWindow().getDecorView(), "MineBridge");
        // Gives the mine page a second of looper time to load; while signed out its WebView is
        // expected to be visible with its last script mentioning mine/login.html.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, mineWeb.getVisibility());
        assertTrue(Shadows.shadowOf(mineWeb).getLastEvaluatedJavascript().contains("mine/login.html"));

        JSONObject user = signIn(a, "ann");
        assertEquals("ann", user.getString("username"));
        assertTrue(NetUtils.isLoggedIn(a));
        // With a user signed in, switching to tab 1 hides the mine WebView and no 请先登录 prompt is
        // shown.
        clickTab(a, 1);
        assertEquals(View.GONE, mineWeb.getVisibility());
        assertFalse(texts(a).contains("请先登录"));

        ((MineBridge$Js) bridge(a, "MineBridge")).syncAuth("");
        // The empty syncAuth just above signs out; tab 3 must then show the 请先登录 gate again and
        // the mine WebView becomes visible.
        clickTab(a, 3);
        assertTrue(texts(a).contains("请先登录"));
        assertEquals(View.VISIBLE, mineWeb.getVisibility());
    }

    @Test
    public void authAnswersFromStoredUser() throws Exception {
        MainActivity a = start();
        MineBridge$Js mine = bridge(a, "MineBridge");
        assertFalse(mine.isLoggedIn());
        assertEquals("", mine.getAuthUser());
        JSONObject user = signIn(a, "bob");
        assertTrue(mine.isLoggedIn());
        // getAuthUser returns the JSON text passed to syncAuth during sign-in, so plain string
        // equality is enough here.
        assertEquals(user.toString(), mine.getAuthUser());
        assertFalse(mine.isVip());
        // A member (set only here, by the test)
        mine.syncAuth("{\"username\":\"bob\",\"vip\":true}");
        assertTrue(mine.isVip());
    }

    @Test
    public void settingsRebuildPicksAndStatsThenDefaultsRestore() throws Exception {
        MainActivity a = start();
        signIn(a, "cat");
        MineBridge$Js mine = bridge(a, "MineBridge");
        // Settings are stored as strings; notifySettingsChanged below is what makes the screens
        // rebuild, so the checks on tabs 0 and 1 come after it.
        mine.setSetting("panel_layout", "zodiac");
        mine.setSetting("show_number_only", "false");
        mine.setSetting("filter_bracket_content", "false");
        assertEquals("zodiac", mine.getSetting("panel_layout"));
        assertEquals("false", mine.getSetting("show_number_only"));
        mine.notifySettingsChanged();
        clickTab(a, 0);
        assertTrue(zodiacLayout(texts(a)));
        clickTab(a, 1);
        // With filter_bracket_content set to false, tab 1 shows the bracket filter as an unchecked
        // box.
        assertTrue(texts(a).contains("☐ 过滤括号内容"));

        // restoreDefaults clears the stored settings (panel_layout reads back as empty) and the
        // screens follow without another notify call: the box is checked again and tab 0 goes back
        // to the number layout.
        assertTrue(mine.restoreDefaults());
        assertEquals("", mine.getSetting("panel_layout"));
        assertTrue(texts(a).contains("☑ 过滤括号内容"));
        clickTab(a, 0);
        assertFalse(zodiacLayout(texts(a)));
    }

    /** Zodiac layout: each zodiac header is followed by its numbers; number layout: the 12 headers in a row. */
    private static boolean zodiacLayout(List<String> texts) {
        // Only the first single-character zodiac header found decides. Example: texts [鼠, 01, …]
        // give true for the zodiac layout, [鼠, 牛, …] give false for the number layout. If no
        // header appears it throws, so an empty page cannot pass as the number layout.
        for (int i = 0; i + 1 < texts.size(); i++) {
            if (texts.get(i).length() == 1 && "鼠牛虎兔龙蛇马羊猴鸡狗猪".contains(texts.get(i))) {
                return texts.get(i + 1).matches("\\d+");
            }
        }
        throw new AssertionError("no zodiac header in " + texts);
    }

    @Test
    public void clearWebCacheAndMemoData() throws Exception {
        MainActivity a = start();
        MineBridge$Js mine = bridge(a, "MineBridge");
        // Seeds one memo entry so clearMemoData has something to remove.
        a.getSharedPreferences("pick_memo", 0).edit().putString("list", "[{\"content\":\"1-2\",\"time\":1}]").commit();
        // The page's call arrives on a bridge thread; the WebViews are cleared on the UI thread.
        boolean[] cleared = new boolean[1];
        // clearWebCache returns on the calling thread; join makes the value written by that thread
        // visible before the assert.
        Thread bridgeThread = new Thread(() -> cleared[0] = mine.clearWebCache());
        bridgeThread.start();
        bridgeThread.join();
        assertTrue(cleared[0]);
        // Before the looper runs no cache has been cleared yet, which shows the clearing is posted
        // to the main thread; after idling both the mine and formula WebViews report it.
        assertFalse(Shadows.shadowOf(webWith(a.getWindow().getDecorView(), "MineBridge")).wasClearCacheCalled());
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(webWith(a.getWindow().getDecorView(), "MineBridge")).wasClearCacheCalled());
        assertTrue(Shadows.shadowOf(webWith(a.getWindow().getDecorView(), "FormulaBridge")).wasClearCacheCalled());
        // The check after this call expects the whole pick_memo preferences file to be empty, not
        // just its list key.
        assertTrue(mine.clearMemoData());
        assertTrue(a.getSharedPreferences("pick_memo", 0).getAll().isEmpty());
    }

    @Test
    public void copyAndReadClipboard() {
        MainActivity a = start();
        MineBridge$Js mine = bridge(a, "MineBridge");
        mine.copy("07 18 29");
        // Idles before reading so any clipboard write the bridge posted to the main thread has
        // run; getClipboard then reads the same clip back.
        ShadowLooper.idleMainLooper();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("07 18 29", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("07 18 29", mine.getClipboard());
    }

    @Test
    public void versionNoticeQqAndBaseUrl() {
        MainActivity a = start();
        MineBridge$Js mine = bridge(a, "MineBridge");
        assertEquals("1.0.0", mine.getVersionName());
        assertEquals(SERVER, mine.getBaseUrl());
        // noticeQQ gives an empty string while notice_qq is unset and picks up the stored value as
        // soon as it is written, with no restart.
        assertEquals("", mine.noticeQQ());
        a.getSharedPreferences("app_config", 0).edit().putString("notice_qq", "12345").commit();
        assertEquals("12345", mine.noticeQQ());
    }

    @Test
    public void openNativePagesBehindLoginGate() throws Exception {
        MainActivity a = start();
        MineBridge$Js mine = bridge(a, "MineBridge");
        mine.openNativePage("memo");
        // Signed out, opening memo shows the 请先登录 gate and creates no WebView carrying
        // RecordsMemoBridge.
        assertTrue(texts(a).contains("请先登录"));
        assertNull(webWith(a.getWindow().getDecorView(), "RecordsMemoBridge"));

        signIn(a, "dan");
        mine.openNativePage("memo");
        ShadowLooper.idleMainLooper();
        WebView memo = webWith(a.getWindow().getDecorView(), "RecordsMemoBridge");
        // memo and records load different asset pages, but both into a WebView carrying the same
        // RecordsMemoBridge interface.
        assertEquals("file:///android_asset/memo/index.html", Shadows.shadowOf(memo).getLastLoadedUrl());
        assertTrue(texts(a).contains("‹ 返回"));
        // The back label takes the page's WebView out of the view tree, which is why webWith finds
        // none afterwards.
        clickText(a.getWindow().getDecorView(), "‹ 返回");
        assertNull(webWith(a.getWindow().getDecorView(), "RecordsMemoBridge"));
        mine.openNativePage("records");
        ShadowLooper.idleMainLooper();
        WebView records = webWith(a.getWindow().getDecorView(), "RecordsMemoBridge");
        assertEquals("file:///android_asset/records/index.html", Shadows.shadowOf(records).getLastLoadedUrl());
    }

    /** chooseAvatar as mine.html calls it; the picker is answered with a w×h image; returns the MB._avatarCb call. */
    private static String chooseAvatar(MainActivity a, String token, int w, int h) throws Exception {
        ((MineBridge$Js) bridge(a, "MineBridge")).chooseAvatar(token);
        // Idles so the picker request is actually started on the main thread before it is read.
        ShadowLooper.idleMainLooper();
        // This consumes the recorded start, so each call of the helper sees its own picker
        // request.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        assertEquals("image/*", ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // A blank ARGB image of w by h pixels is saved as PNG in the cache directory and its file
        // URI becomes the picker's answer.
        File png = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered for the same request intent so it reaches the handler waiting
        // for the picker.
        Shadows.shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Decoding, upload and callback run asynchronously; this waits for the MB._avatarCb
        // script.
        return awaitJs(webWith(a.getWindow().getDecorView(), "MineBridge"), "window.MB && MB._avatarCb(");
    }

    @Test
    public void chooseAvatarUploadsScaledImage() throws Exception {
        MainActivity a = start();
        // A 1600×800 image is expected back as 512×256, the same 2:1 ratio; the token comes from a
        // real sign-in against the server.
        String js = chooseAvatar(a, signIn(a, "eve").getString("token"), 1600, 800);
        assertTrue(js, js.startsWith("window.MB && MB._avatarCb({ok:true,url:"));
        // The url value is a JSON string literal inside the script, so JSONTokener.nextValue
        // unescapes it.
        String url = (String) new org.json.JSONTokener(js.substring(js.indexOf("url:") + 4, js.lastIndexOf("})"))).nextValue();
        assertTrue(url, url.startsWith(SERVER + "/uploads/"));
        // Downloads the uploaded file from the server and decodes it with ImageIO to read its
        // size.
        try (InputStream in = new URL(url).openStream()) {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(in);
            assertEquals("512x256", img.getWidth() + "x" + img.getHeight());
        }
    }

    @Test
    public void avatarUploadRefusedWithoutSignIn() throws Exception {
        MainActivity a = start();
        // An unknown token makes the callback report ok:false with the message 未登录.
        assertEquals("window.MB && MB._avatarCb({ok:false,msg:\"未登录\"})", chooseAvatar(a, "no-such-token", 40, 40));
    }

    @Test
    public void requestReachesServerAndCallsNetCb() throws Exception {
        MainActivity a = start();
        WebView mineWeb = webWith(a.getWindow().getDecorView(), "MineBridge");
        ((MineBridge$Js) bridge(a, "MineBridge")).request(
                "{\"url\":\"/api/notes\",\"method\":\"post\",\"header\":{\"Authorization\":\"Bearer t1\"},\"data\":{\"n\":7}}", 7);
        // The server echoes the request back: the lowercase post arrives as POST, the data object
        // arrives as the body, the Authorization header is passed through unchanged, and the
        // relative URL arrives as /api/notes.
        JSONObject echo = new JSONObject(dataOf(awaitJs(mineWeb, "window.MB && MB._netCb(7,{statusCode:200,data:")));
        assertEquals("POST /api/notes {\"n\":7} Bearer t1",
                echo.get("method") + " " + echo.get("path") + " " + echo.get("body") + " " + echo.get("authorization"));
    }
}
