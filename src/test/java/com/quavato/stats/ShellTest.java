/*
 * Drives MainActivity under Robolectric and checks its tabs, login gate, plus panel, overlays,
 * back handling, toasts and insets through private fields that get reads by reflection. Each test
 * builds the activity with start() and advances the main looper's virtual clock with wait(ms), so
 * delayed posts and animations run without real time passing. logIn signs in by calling the mine
 * page's bridge. Before each test a preference is set to a base URL taken from the "server" system
 * property. After each test a static modal flag is reset and the looper is drained, so neither
 * carries into later tests.
 */
package com.quavato.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity's own jobs: tabs, login gate, plus panel, overlays, back, toasts and insets. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Text colour of the selected tab; GREY is the unselected one. assertTab checks both.
     */
    private static final int BLUE = Color.parseColor("#1E88E5");
    private static final int GREY = Color.parseColor("#8A94A6");
    /**
     * Script that the activity evaluates in the mine page to send the user to its login page.
     */
    private static final String LOGIN = "location.href='file:///android_asset/mine/login.html'";

    @Before
    public void pointAtServerStandIn() {
        // commit() writes synchronously, so the URL is stored before start() builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("last_bootstrap_url", System.getProperty("server", "http://127.0.0.1:8765")).commit();
    }

    @After
    public void drainMainLooper() {
        // NetUtils.formulaModalOpen is static and outlives the activity, so it is reset here to
        // keep the next test from starting with it true.
        NetUtils.formulaModalOpen = false;
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startSelectsPicksThenSendsLoggedOutUserToLogin() {
        long created = SystemClock.uptimeMillis();
        MainActivity a = start();
        assertTab(a, 0);
        // Polls in 50 ms virtual steps, at most 40 (2 s), until the selection leaves tab 0. The
        // next line then requires at least 900 ms since creation, so the first tab must stay
        // selected that long.
        for (int i = 0; i < 40 && (int) get(a, "currentTab") == 0; i++) wait(50);
        assertTrue(SystemClock.uptimeMillis() - created >= 900);
        // A further 300 ms lets the switch to the mine tab settle before its state is checked.
        wait(300);
        assertTab(a, 4);
        assertEquals(LOGIN, Shadows.shadowOf(page(a, 4)).getLastEvaluatedJavascript());
    }

    @Test
    public void tabsNeedLogin() {
        MainActivity a = start();
        // While logged out, tapping tab 1 is refused: a toast appears and the mine tab opens with
        // the login script.
        tab(a, 1).performClick();
        wait(300);
        assertEquals("请先登录", toastText());
        assertTab(a, 4);
        assertEquals(LOGIN, Shadows.shadowOf(page(a, 4)).getLastEvaluatedJavascript());
        // After logIn, the same taps switch tabs normally.
        logIn(a);
        tab(a, 3).performClick();
        wait(300);
        assertTab(a, 3);
        tab(a, 1).performClick();
        wait(300);
        assertTab(a, 1);
    }

    @Test
    public void plusOpensPanelAndPlusMaskOrTabCloseIt() {
        MainActivity a = start();
        logIn(a);
        View plus = get(a, "plusCircle");
        // Each pass opens the panel with plus, then closes it with a different control: plus
        // again, then the dim mask, then the formula tab.
        for (View closer : new View[] {plus, MainActivity.getDimMask(a), tab(a, 3)}) {
            plus.performClick();
            wait(600);
            assertPanel(a, true);
            closer.performClick();
            wait(600);
            assertPanel(a, false);
        }
        // Tapping the formula tab while the panel is open only closes the panel; the selection
        // stays on tab 0 and its page stays shown.
        assertEquals(0, (int) get(a, "currentTab"));
        assertEquals(View.VISIBLE, ((View[]) get(a, "pages"))[0].getVisibility());
    }

    @Test
    public void bubbleOpensOverlayOnlyWhenLoggedIn() {
        MainActivity a = start();
        View plus = get(a, "plusCircle");
        plus.performClick();
        wait(600);
        // While logged out, the first bubble closes the panel and opens no overlay; instead the
        // login toast shows and the mine tab opens.
        MainActivity.getBubbles(a)[0].performClick();
        wait(600);
        assertPanel(a, false);
        assertTrue(overlays(a).isEmpty());
        assertEquals("请先登录", toastText());
        assertTab(a, 4);

        logIn(a);
        plus.performClick();
        wait(600);
        MainActivity.getBubbles(a)[0].performClick();
        wait(600);
        assertPanel(a, false);
        assertEquals(1, overlays(a).size());
        View overlay = overlays(a).get(0);
        FrameLayout root = get(a, "root");
        // The overlay is added as the last child of root, so it draws above the pages.
        assertSame(overlay, root.getChildAt(root.getChildCount() - 1));
        assertTrue(Screen.texts(overlay).contains("‹ 返回"));
        // Its back header text and the PredictionBridge$Js interface on its inner WebView identify
        // the overlay.
        assertTrue(Shadows.shadowOf(webIn(overlay)).getJavascriptInterface("PredictionBridge") instanceof PredictionBridge$Js);
    }

    @Test
    public void backClosesLayersInOrderThenExitsOnSecondPress() {
        MainActivity a = start();
        logIn(a);
        tab(a, 3).performClick();
        WebView formula = (WebView) page(a, 3);
        // Two history entries let the WebView go back once, from detail to index.
        Shadows.shadowOf(formula).pushEntryToHistory("file:///android_asset/formula/index.html");
        Shadows.shadowOf(formula).pushEntryToHistory("file:///android_asset/formula/detail.html");
        formula.loadUrl("file:///android_asset/formula/detail.html");
        ((FormulaBridge$Js) Shadows.shadowOf(formula).getJavascriptInterface("FormulaBridge")).modalOpen(true);
        ((View) get(a, "plusCircle")).performClick();
        wait(600);
        // Stacks layers over the formula page: an open modal, the overlay of the second bubble,
        // then the panel opened once more.
        MainActivity.getBubbles(a)[1].performClick();
        wait(600);
        ((View) get(a, "plusCircle")).performClick();
        wait(600);

        // Back presses remove the top layer first: the panel, then the overlay, then the modal via
        // script, then one WebView history step, then a two-press exit.
        back(a);
        assertPanel(a, false);
        assertEquals(1, overlays(a).size());
        back(a);
        assertTrue(overlays(a).isEmpty());
        back(a);
        // While the modal is reported open, back only asks the page to close it, and the URL stays
        // on detail.
        assertEquals("window.__closeModal && window.__closeModal();", Shadows.shadowOf(formula).getLastEvaluatedJavascript());
        assertEquals("file:///android_asset/formula/detail.html", formula.getUrl());
        ((FormulaBridge$Js) Shadows.shadowOf(formula).getJavascriptInterface("FormulaBridge")).modalOpen(false);
        // Once the modal is reported closed, back steps the WebView history instead.
        back(a);
        assertEquals("file:///android_asset/formula/index.html", formula.getUrl());
        // With no history left, the first press only shows a warning toast; the second press
        // finishes the activity.
        back(a);
        assertEquals("再按一次退出程序", toastText());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void toastsShowTheirIconAndGoAway() {
        MainActivity a = start();
        // Toasts are views held in Toaster.currentView: child 0 is the icon and child 1 is the
        // message.
        tab(a, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertToast("!", "请先登录");
        ((FormulaBridge$Js) Shadows.shadowOf(page(a, 3)).getJavascriptInterface("FormulaBridge")).copy("1,2");
        ShadowLooper.idleMainLooper();
        assertToast("✓", "已复制");
        long shown = SystemClock.uptimeMillis();
        Toaster.show(1, a, "会员");
        ShadowLooper.idleMainLooper();
        assertToast("★", "会员");
        LinearLayout toast = Toaster.currentView;
        // Polls for up to 4 s in 100 ms virtual steps until the toast detaches. At least 1.8 s
        // must have passed by then, and currentView must be cleared.
        for (int i = 0; i < 40 && toast.getParent() != null; i++) wait(100);
        assertTrue(SystemClock.uptimeMillis() - shown >= 1800);
        assertNull(toast.getParent());
        assertNull(Toaster.currentView);
    }

    @Test
    public void insetsPadRootAndStatusBandIsDrawn() {
        MainActivity a = start();
        FrameLayout root = get(a, "root");
        // Sends system-bar insets of 8, 63, 8 and 126 px. Only top and bottom become root padding;
        // left and right stay 0.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(8, 63, 8, 126)).build());
        assertEquals(List.of(0, 63, 0, 126), List.of(root.getPaddingLeft(), root.getPaddingTop(),
                root.getPaddingRight(), root.getPaddingBottom()));
        List<String> rects = new ArrayList<>();
        // This Canvas subclass records each drawRect call as a hex colour plus integer bounds
        // instead of drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint p) {
                rects.add(Integer.toHexString(p.getColor()) + " " + (int) l + "," + (int) t + "," + (int) r + "," + (int) b);
            }
        };
        // With 100x200 bounds the background draws a band 63 px high (the top inset) in one
        // colour, then white from 63 down to 200.
        root.getBackground().setBounds(0, 0, 100, 200);
        root.getBackground().draw(canvas);
        assertEquals(List.of("ff075a65 0,0,100,63", "ffffffff 0,63,100,200"), rects);
    }

    private static MainActivity start() {
        // setup() runs the lifecycle through resume; idling the looper then runs whatever was
        // posted during startup.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static void wait(int ms) {
        // Advances the virtual clock by ms and runs every task due in that span.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void back(MainActivity a) {
        a.getOnBackPressedDispatcher().onBackPressed();
        // 600 ms gives any animation or delayed work that back starts time to finish.
        wait(600);
    }

    /** Signs in as the mine page does after the stand-in's /api/login answered. */
    private static void logIn(MainActivity a) {
        ((MineBridge$Js) Shadows.shadowOf(page(a, 4)).getJavascriptInterface("MineBridge"))
                .syncAuth("{\"username\":\"tester\",\"token\":\"t1\",\"vip\":false}");
    }

    private static View tab(MainActivity a, int idx) {
        // A tab's clickable cell is the parent of its tabTexts label.
        return (View) ((TextView[]) get(a, "tabTexts"))[idx].getParent();
    }

    private static WebView page(MainActivity a, int idx) {
        return (WebView) ((View[]) get(a, "pages"))[idx];
    }

    private static List<View> overlays(MainActivity a) {
        return get(a, "subOverlayStack");
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null.
     */
    private static WebView webIn(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webIn(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    private static String toastText() {
        // With no toast showing, currentView is null, and the call throws and fails the test.
        return ((TextView) Toaster.currentView.getChildAt(1)).getText().toString();
    }

    private static void assertToast(String icon, String text) {
        assertEquals(icon, ((TextView) Toaster.currentView.getChildAt(0)).getText().toString());
        assertEquals(text, toastText());
        assertTrue(Toaster.currentView.isAttachedToWindow());
    }

    private static void assertTab(MainActivity a, int idx) {
        // Index 2 is the plus slot, which has no tab icon; its entries are 0 and the loop below
        // skips it.
        int[] on = {R.mipmap.ic_tab_pick_active, R.mipmap.ic_tab_stats_active, 0, R.mipmap.ic_tab_formula_active, R.mipmap.ic_tab_mine_active};
        int[] off = {R.mipmap.ic_tab_pick_inactive, R.mipmap.ic_tab_stats_inactive, 0, R.mipmap.ic_tab_formula_inactive, R.mipmap.ic_tab_mine_inactive};
        TextView[] texts = get(a, "tabTexts");
        ImageView[] icons = get(a, "tabIcons");
        View[] pages = get(a, "pages");
        for (int i : new int[] {0, 1, 3, 4}) {
            assertEquals("text " + i, i == idx ? BLUE : GREY, texts[i].getCurrentTextColor());
            // Compares the resource id the icon drawable was created from, as recorded by
            // Robolectric's shadow.
            assertEquals("icon " + i, (i == idx ? on : off)[i], Shadows.shadowOf(icons[i].getDrawable()).getCreatedFromResId());
            assertEquals("page " + i, i == idx ? View.VISIBLE : View.GONE, pages[i].getVisibility());
        }
        assertSlider(a, idx);
    }

    private static void assertSlider(MainActivity a, int idx) {
        // The bar is split into five equal cells, with the 60 dp slider centred in cell idx.
        // Example: width 480 px at density 1 gives cell 96 and x = 96*idx + 18, checked within 0.5
        // px.
        float cell = a.getResources().getDisplayMetrics().widthPixels / 5f;
        assertEquals(cell * idx + (cell - UiStyle.dpToPx(a, 60)) / 2f, ((View) get(a, "tabSlider")).getTranslationX(), 0.5f);
    }

    private static void assertPanel(MainActivity a, boolean open) {
        View mask = MainActivity.getDimMask(a);
        ImageView plusIcon = get(a, "plusIcon");
        assertEquals(open ? View.VISIBLE : View.GONE, mask.getVisibility());
        assertEquals(open ? View.VISIBLE : View.GONE, MainActivity.getBubblePanel(a).getVisibility());
        // The panel holds 5 children whether it is open or closed.
        assertEquals(5, MainActivity.getBubblePanel(a).getChildCount());
        for (View b : MainActivity.getBubbles(a)) assertEquals(open ? 1f : 0f, b.getAlpha(), 0.01f);
        // Open means the plus is rotated 45° and tinted red; closed means 0° and white.
        assertEquals(open ? 45f : 0f, plusIcon.getRotation(), 0.01f);
        assertEquals(new PorterDuffColorFilter(open ? Color.parseColor("#FF3B30") : Color.WHITE, PorterDuff.Mode.SRC_ATOP),
                plusIcon.getColorFilter());
        // An open panel moves the slider to the centre cell, 2.
        if (open) assertSlider(a, 2);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(MainActivity a, String field) {
        try {
            // A wrong field name becomes an AssertionError. The unchecked cast returns whatever
            // type the caller assigns to.
            java.lang.reflect.Field f = MainActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
