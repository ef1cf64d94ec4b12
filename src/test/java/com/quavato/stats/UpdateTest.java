/*
 * Exercises the app's update flow under Robolectric by publishing a version file, and optionally a
 * package of zero bytes, to the HTTP server at SERVER with PUT, then starting MainActivity and
 * checking dialogs, on-screen texts, shared preferences and started intents. Setup saves the
 * server's current files, points every bootstrap address at a closed loopback port and stores
 * SERVER as last_bootstrap_url. Teardown waits for the check and download threads, restores the
 * bootstrap array and puts the saved files back. Background work is synchronised by settle, which
 * waits for a named worker thread to end and then drains the main looper.
 */
package com.quavato.stats;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The update chain (check, dialog, download, install), run from MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Taken from the server system property, else a local port 8765; every request and published
     * address below is built from it.
     */
    private static final String SERVER = System.getProperty("server", "http://127.0.0.1:8765");
    /**
     * A field initialiser runs before setup overwrites the shared static array, so this copy keeps
     * the fixed addresses for restore to write back.
     */
    private final String[] fixedBootstrap = UpdateState.bootstrapUrls.clone();
    private String savedVersion;
    private byte[] savedPackage;

    @Before
    public void pointAtServerStandIn() throws Exception {
        // The version file must exist: http returns null on a 404, and new String of null throws.
        savedVersion = new String(http("GET", "/app/version.json", null), UTF_8);
        // Null when the server holds no package; restore then deletes the package instead of
        // uploading it again.
        savedPackage = http("GET", "/app/update.apk", null);
        // Test only: no test may reach the fixed bootstrap addresses, so a dead local port stands in for them.
        Arrays.fill(UpdateState.bootstrapUrls, deadBase());
        // commit writes synchronously, so the stored address is on disk before any test starts the
        // activity.
        config().edit().putString("last_bootstrap_url", SERVER).commit();
    }

    @After
    public void restore() throws Exception {
        // Check and download threads left by a test must end, and what they posted must run,
        // before the server's files are put back.
        settle("quavato-update-check");
        settle("quavato-update-download");
        // Copied in place rather than assigned, because the app reads this same array object.
        System.arraycopy(fixedBootstrap, 0, UpdateState.bootstrapUrls, 0, fixedBootstrap.length);
        http("PUT", "/app/version.json", savedVersion.getBytes(UTF_8));
        if (savedPackage != null) http("PUT", "/app/update.apk", savedPackage);
        else http("DELETE", "/app/update.apk", null);
    }

    @Test
    public void newerVersionDownloadsAndStartsInstall() throws Exception {
        // 150 * 1024 zero bytes, which the progress message below reports as 150 KB.
        publish("9.0.0", false, SERVER + "/app/update.apk", 150 * 1024);
        // Granted here so a finished download goes straight to the install intent; the last test
        // leaves it ungranted to reach the permission dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity a = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> texts = Screen.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("发现新版本 v9.0.0", "立即更新", "稍后再说")));
        ProgressDialog progress = clickUpdate(dialog);
        // The dialog keeps its last message after the download and has been dismissed.
        assertEquals("100%  (150 KB)", Shadows.shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
        Intent install = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The package is handed over through the app's file provider authority, not as a file
        // path.
        assertEquals("content://com.quavato.stats.fileprovider/update/app-update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionIsSilentAtStartAndUpToDateWhenAsked() throws Exception {
        String installed = installedVersion();
        // A size of -1 leaves the server's package untouched, since only the check is exercised.
        publish(installed, false, SERVER + "/app/update.apk", -1);
        MainActivity a = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String shown = Screen.texts(a.getWindow().getDecorView()).toString();
        assertFalse(shown, shown.contains("版本") || shown.contains("更新"));
        // app_base_url comes from zhuyaourl in the fetched version file, which publish sets to
        // SERVER.
        assertEquals(SERVER, config().getString("app_base_url", ""));
        checkByHand(a);
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("当前已是最新版本 v" + installed));
        // A version file with zhuyaourl but no xintiaoma entry gives the no-update-info message on
        // a manual check.
        http("PUT", "/app/version.json", ("{\"zhuyaourl\":\"" + SERVER + "\"}").getBytes(UTF_8));
        checkByHand(a);
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("暂无更新信息"));
    }

    @Test
    public void serverDownFailsCheckAndDownload() throws Exception {
        // Only the download address is dead; the version file still comes from SERVER, so the
        // check succeeds and the dialog appears.
        publish("9.0.0", false, deadBase() + "/app/update.apk", -1);
        MainActivity a = start();
        clickUpdate(ShadowAlertDialog.getLatestAlertDialog());
        String shown = Screen.texts(a.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("下载失败："));
        // Setup already made every fixed bootstrap address dead, so with this one dead too the
        // manual check has nowhere to succeed.
        config().edit().putString("last_bootstrap_url", deadBase()).commit();
        checkByHand(a);
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("检查更新失败，请检查网络"));
        // An https address that fails is not retried over plain http.
        config().edit().putString("last_bootstrap_url", "https://" + plainHttpOnly()).commit();
        checkByHand(a);
        assertEquals(SERVER, config().getString("app_base_url", ""));
        MainActivity restarted = start();
        assertFalse(Screen.texts(restarted.getWindow().getDecorView()).contains("检查更新失败，请检查网络"));
    }

    @Test
    public void smallPackageIsRefusedAndMissingPermissionAsks() throws Exception {
        // One byte under 100 KB, with force true, so the dialog can't be put off and the package
        // is refused.
        publish("9.0.0", true, SERVER + "/app/update.apk", 100 * 1024 - 1);
        MainActivity a = start();
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        // A forced update hides the negative button, 稍后再说, so the dialog can only be answered with
        // 立即更新.
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        clickUpdate(forced);
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("更新包异常，请稍后重试"));
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        // Exactly 100 KB passes the size check; install permission was never granted in this test,
        // so the permission dialog comes instead of an install intent.
        publish("9.0.0", true, SERVER + "/app/update.apk", 100 * 1024);
        checkByHand(a);
        clickUpdate(ShadowAlertDialog.getLatestAlertDialog());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要安装权限", Shadows.shadowOf(ask).getTitle().toString());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent settings = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.quavato.stats", settings.getData().toString());
    }

    private static MainActivity start() throws Exception {
        // setup drives the activity through create, start and resume; the start-up check runs on
        // its own thread, which settle waits for.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle("quavato-update-check");
        return a;
    }

    /** Taps 立即更新 and waits for the download; returns the progress dialog it showed. */
    private static ProgressDialog clickUpdate(AlertDialog dialog) throws Exception {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        settle("quavato-update-download");
        // Searched from the newest dialog back, so a test that downloads more than once gets the
        // progress dialog of its latest download.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof ProgressDialog) return (ProgressDialog) shown.get(i);
        }
        throw new AssertionError("no progress dialog");
    }

    /** MineBridge.checkUpdate as the mine page calls it. */
    private static void checkByHand(MainActivity a) throws Exception {
        // The first WebView found with a MineBridge interface; if there is none, find gives null
        // and the next line throws.
        WebView mine = find(a.getWindow().getDecorView());
        ((MineBridge$Js) Shadows.shadowOf(mine).getJavascriptInterface("MineBridge")).checkUpdate();
        ShadowLooper.idleMainLooper();
        settle("quavato-update-check");
    }

    private static WebView find(View v) {
        // Depth-first, children in index order, so the first matching WebView in tree order wins.
        if (v instanceof WebView && Shadows.shadowOf((WebView) v).getJavascriptInterface("MineBridge") != null) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Waits (up to 10 s) until no thread of that name runs, then runs what it posted. */
    private static void settle(String threadName) throws InterruptedException {
        // 500 polls of 20 ms give the 10 s limit; on timeout it goes on without failing, and if no
        // such thread runs the loop ends at once.
        for (int i = 0; i < 500 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.isAlive() && t.getName().equals(threadName)); i++) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void publish(String version, boolean force, String url, int packageBytes) throws Exception {
        http("PUT", "/app/version.json", ("{\"zhuyaourl\":\"" + SERVER + "\",\"xintiaoma\":{\"version\":\"" + version
                + "\",\"notes\":\"修复\",\"force\":" + force + ",\"downloadUrl\":\"" + url + "\"}}").getBytes(UTF_8));
        // A negative size skips the upload and leaves whatever package the server holds.
        if (packageBytes >= 0) http("PUT", "/app/update.apk", new byte[packageBytes]);
    }

    private static String installedVersion() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
    }

    private static android.content.SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    private static String deadBase() throws Exception {
        // Port 0 gets a free loopback port, and closing the socket on return leaves an address
        // that refuses connections unless something else binds that port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + s.getLocalPort();
        }
    }

    /** host:port of a local server that drops TLS handshakes and answers plain HTTP with a version file. */
    private static String plainHttpOnly() throws Exception {
        // Two accept rounds, one per connection a test makes here; the 10 s timeout ends a waiting
        // accept, and the thread then closes the socket.
        ServerSocket s = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        s.setSoTimeout(10000);
        new Thread(() -> {
            try (s) {
                for (int i = 0; i < 2; i++) {
                    try (Socket c = s.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), UTF_8));
                        // 0x16 is the TLS handshake record type, so a connection opening with a
                        // TLS handshake is closed unanswered.
                        if (in.read() == 0x16) continue;
                        // Skips request headers up to the blank line; any request body is not
                        // read.
                        while (!in.readLine().isEmpty()) { }
                        byte[] body = "{\"zhuyaourl\":\"http://plain.invalid\"}".getBytes(UTF_8);
                        c.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(UTF_8));
                        c.getOutputStream().write(body);
                    }
                }
            } catch (Exception ignored) {
            }
        }).start();
        return "127.0.0.1:" + s.getLocalPort();
    }

    /** A request to the stand-in; the body, or null on a 404. */
    private static byte[] http(String method, String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        // Checked before getInputStream, which throws on error codes; any error code other than
        // 404 still throws there.
        if (c.getResponseCode() == 404) return null;
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toByteArray();
        }
    }
}
