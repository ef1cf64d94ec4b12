/*
 * Checks the network path behind the MineBridge and FormulaBridge interfaces on MainActivity's
 * WebViews, reusing MineTest's static helpers to start the activity, find bridges, sign in and
 * wait for callback scripts. One test shows that unreachable or disallowed requests come back as
 * statusCode 0 callbacks; the other shows that a sign-in through MineBridge is seen by NetUtils
 * and by FormulaBridge.
 */
package com.quavato.stats;

import static com.quavato.stats.MineTest.awaitJs;
import static com.quavato.stats.MineTest.bridge;
import static com.quavato.stats.MineTest.signIn;
import static com.quavato.stats.MineTest.start;
import static com.quavato.stats.MineTest.webWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import java.net.ServerSocket;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** NetUtils' jobs as the bridges on MainActivity's WebViews use them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    @After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void deadPortAndRefusedOriginGiveStatusZero() throws Exception {
        MainActivity a = start();
        // Binding port 0 gets a free port, and closing the socket at once leaves a loopback port
        // where nothing listens.
        int deadPort;
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        WebView mineWeb = webWith(a.getWindow().getDecorView(), "MineBridge");
        ((MineBridge$Js) bridge(a, "MineBridge")).request("{\"url\":\"http://127.0.0.1:" + deadPort + "/x\"}", 4);
        // MineBridge accepts the absolute URL and reports the failed connection as statusCode 0
        // with a 网络错误： message.
        assertTrue(awaitJs(mineWeb, "window.MB && MB._netCb(4,").startsWith("window.MB && MB._netCb(4,{statusCode:0,data:\"网络错误："));

        WebView formula = webWith(a.getWindow().getDecorView(), "FormulaBridge");
        ((FormulaBridge$Js) bridge(a, "FormulaBridge")).request("{\"url\":\"http://127.0.0.1:" + deadPort + "/x\"}", 5);
        // FormulaBridge turns down the same absolute loopback URL with 不支持的地址, so the two bridges
        // apply different address rules.
        assertEquals("window.__formulaNetCb(5,{statusCode:0,data:\"网络错误：不支持的地址\"})", awaitJs(formula, "window.__formulaNetCb(5,"));
    }

    @Test
    public void signedInUserCountsForTheAppAndItsBridges() throws Exception {
        MainActivity a = start();
        FormulaBridge$Js formula = bridge(a, "FormulaBridge");
        assertFalse(formula.isLoggedIn());
        JSONObject user = signIn(a, "fay");
        assertTrue(NetUtils.isLoggedIn(a));
        assertTrue(formula.isLoggedIn());
        assertFalse(formula.isVip());
        // Sign-in also stores the user JSON under chat_user, where FormulaBridge.storageGet reads
        // it.
        assertEquals(user.toString(), formula.storageGet("chat_user"));
        // Adding vip and syncing through MineBridge changes FormulaBridge's isVip answer, so both
        // bridges read the same stored user.
        user.put("vip", true);
        ((MineBridge$Js) bridge(a, "MineBridge")).syncAuth(user.toString());
        assertTrue(formula.isVip());
    }
}
