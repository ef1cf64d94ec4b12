/*
 * Builds the whole main screen in code: a page container holding two native views and two
 * local-asset WebViews, a five-cell bottom bar whose middle slot is a round plus button, and a
 * dimmed row of five bubbles that open full-screen WebView overlays. onCreate adds views to the
 * root FrameLayout in a fixed order (pages, bottom bar, bubble panel), so later views draw and
 * take touches above earlier ones, and then selects the picks tab. All clicks arrive at onClick
 * and are routed by the view's tag: Integer tags are tab slots, and "bubble" strings are
 * shortcuts. Back presses are resolved in layers, from the open panel, through overlays and web
 * history, to a two-press exit. Every tab except mine, and every shortcut, needs a logged-in user.
 */
package com.quavato.stats;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;


/**
 * App shell activity.
 *
 * Layout:
 *   - 4 bottom tabs (picks, stats as Compose views; formula, mine as WebViews)
 *   - 1 floating "+" button that opens five bubble shortcuts to full-screen sub-pages
 */
public class MainActivity extends ComponentActivity implements View.OnClickListener {

    /**
     * Labels indexed by tab slot. Slot 2 is empty because the plus button occupies it, and no text
     * or icon views are created for that slot.
     */
    private static final String[] TABS = {"挑码", "统计", "", "公式", "我的"};
    /**
     * Slot indices shared by TABS, pages, tabTexts, tabIcons and the Integer tags on the bottom
     * cells. They also fix the left-to-right order of the cells.
     */
    private static final int TAB_PICK       = 0;
    private static final int TAB_STATS      = 1;
    private static final int TAB_PLUS       = 2;
    private static final int TAB_FORMULA    = 3;
    private static final int TAB_MINE       = 4;

    /**
     * Selected and unselected label colours, and the colour of the 1px line drawn across the top
     * of the bar.
     */
    private static final int NAV_BLUE      = Color.parseColor("#1E88E5");
    private static final int NAV_TEXT_OFF  = Color.parseColor("#8A94A6");
    private static final int NAV_LINE      = Color.parseColor("#E3E8EF");

    private FrameLayout root;
    private FrameLayout pagesContainer;
    private View bottomNav;
    /**
     * Transparent full-width strip at the bottom of root. It is hidden and shown together with
     * bottomNav.
     */
    private View bottomNavSpacer;
    /**
     * Rounded highlight behind the selected cell. Only its translationX is changed, by moveSlider.
     */
    private View tabSlider;
    private FrameLayout plusCircle;
    private ImageView plusIcon;
    private LinearLayout bubblePanel;
    private View dimMask;

    /** Each tab view: picks/stats → Compose view, formula/mine → WebView */
    private View[] pages = new View[5];
    /**
     * Per-slot label and icon views. Index TAB_PLUS stays null, so every loop over these arrays
     * checks for null.
     */
    private TextView[] tabTexts = new TextView[5];
    private ImageView[] tabIcons = new ImageView[5];
    /**
     * Slot last passed to switchTab. handleBack and rebuildSettingAffectedPages read it.
     */
    private int currentTab = 0;

    /**
     * Full-screen sub-pages in the order they were added to root. The last element is the one on
     * top, and back closes it first.
     */
    private final List<View> subOverlayStack = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * can never exit.
     */
    private long lastBackTs = 0;
    /**
     * Top inset in pixels, refreshed by the window insets listener.
     */
    private int statusBarTop = 0;

    private final Drawable rootBackground = new ProgressBarDrawable(this);

    private View[] bubbles = new View[5];
    /**
     * panelOpen tracks whether the bubbles are showing. panelBusy is set when an open or close
     * animation starts, and while it is true, togglePanel and closePanel return without acting.
     */
    private boolean panelOpen = false;
    private boolean panelBusy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empties the shared BridgeState.cache on every creation, so nothing cached by an earlier
        // instance of this activity carries over.
        BridgeState.cache.clear();

        Window w = getWindow();
        w.setStatusBarColor(Color.parseColor("#075A65"));
        w.setNavigationBarColor(Color.WHITE);

        root = new FrameLayout(this);
        root.setBackground(rootBackground);

        pagesContainer = new FrameLayout(this);
        ViewGroup.MarginLayoutParams pp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Leaves 60dp free at the bottom for the bar, which is also 60dp high.
        // setFormulaModalFullscreen switches this same margin between 0 and 60dp.
        pp.bottomMargin = UiStyle.dpToPx(this, 60);
        root.addView(pagesContainer, pp);

        // Order matters. Each step adds children to root, and a later FrameLayout child draws
        // above an earlier one, so the dim mask and bubbles end up over the bar and the pages.
        buildPages();
        buildBottomNav();
        buildPlusPanel();

        setContentView(root);
        // Selects picks without the fade. This also places the slider under the first cell before
        // the first frame is drawn.
        switchTab(TAB_PICK, false);

        // Shortly after startup, send a logged-out user to the login page on the Mine tab
        root.postDelayed(new MainActionTask(this, 1), 900);

        // Pad the root by the system bar / cutout insets and remember the status bar height
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            // System bars and display cutout are requested together, so each side gets the larger
            // of the two. For example, a 63px status bar and a 126px navigation bar give a padding
            // of (0, 63, 0, 126). Left and right insets are ignored.
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(0, bars.top, 0, bars.bottom);
            statusBarTop = bars.top;
            // Redraws root, including rootBackground, after the padding change.
            root.invalidate();
            // Returning CONSUMED stops the insets from reaching child views, so pages and WebViews
            // do not pad themselves a second time.
            return WindowInsetsCompat.CONSUMED;
        });
        // Check for updates in the background
        UpdateState updateChecker = new UpdateState(this);
        // The update check runs on a separate named thread, so onCreate does not wait for it.
        new Thread(new MultiActionTask(3, updateChecker, false), "quavato-update-check").start();

        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new app.back.BackPressCallback(this));
    }

    // ---------- pages ----------

    private void buildPages() {
        // Picks = ComposeBridge.pickView
        pages[TAB_PICK] = ComposeBridge.pickView(this);

        // Stats = ComposeBridge.statsView
        pages[TAB_STATS] = ComposeBridge.statsView(this);

        // Formula = WebView -> file:///android_asset/formula/index.html
        {
            AvatarPickerRunnable formulaCallback = new AvatarPickerRunnable(1, this);
            WebView wv = new WebView(this);
            WebViewRegistry.register(wv);
            wv.setBackgroundColor(Color.WHITE);
            wv.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebSettings s = wv.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setDatabaseEnabled(true);
            s.setAllowFileAccess(true);
            s.setAllowContentAccess(true);
            s.setLoadWithOverviewMode(true);
            s.setUseWideViewPort(true);
            s.setTextZoom(100);
            s.setCacheMode(WebSettings.LOAD_NO_CACHE);
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            wv.setWebChromeClient(new MainWebChromeClient(this));
            wv.setWebViewClient(new ConfiguredWebViewClient(this, 2));
            // Exposed to page scripts as window.FormulaBridge. It is added before loadUrl because
            // a JavaScript interface only appears on pages loaded after it is registered.
            wv.addJavascriptInterface(new FormulaBridge$Js(this, wv, formulaCallback), "FormulaBridge");
            wv.loadUrl("file:///android_asset/formula/index.html");
            pages[TAB_FORMULA] = wv;
        }

        // Mine = WebView -> file:///android_asset/mine/mine.html
        {
            // Mine tab WebView, set up the same way as the formula tab except for a light grey
            // background and MineBridge.
            MineCallback mineCallback = new MineCallback(this);
            WebView wv = new WebView(this);
            WebViewRegistry.register(wv);
            wv.setBackgroundColor(Color.parseColor("#F3F6FA"));
            wv.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebSettings s = wv.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setDatabaseEnabled(true);
            s.setAllowFileAccess(true);
            s.setAllowContentAccess(true);
            s.setLoadWithOverviewMode(true);
            s.setUseWideViewPort(true);
            s.setTextZoom(100);
            s.setCacheMode(WebSettings.LOAD_NO_CACHE);
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            wv.setWebChromeClient(new MainWebChromeClient(this));
            MineBridge$Js js = new MineBridge$Js(this, wv, mineCallback);
            try {
                // registerForActivityResult must run before the activity reaches STARTED, and that
                // holds here because buildPages runs inside onCreate. If registration throws,
                // avatarPicker is left null.
                js.avatarPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MineCallback(js));
            } catch (Throwable ignored) {
                js.avatarPicker = null;
            }
            wv.addJavascriptInterface(js, "MineBridge");
            // The WebViewClient is attached after the bridge here. Both are in place before
            // loadUrl, which is all the first load needs.
            wv.setWebViewClient(new ConfiguredWebViewClient(this, 3));
            wv.loadUrl("file:///android_asset/mine/mine.html");
            pages[TAB_MINE] = wv;
        }

        // Only non-null slots are added, so TAB_PLUS has no page. All pages stay attached, and
        // switchTab shows one at a time by toggling visibility, so each WebView keeps its loaded
        // page and history across tab changes.
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                pagesContainer.addView(pages[i], lp);
            }
        }
    }

    // ---------- bottom navigation ----------

    private void buildBottomNav() {
        // Must equal the 60dp bottom margin on pagesContainer, so the pages end exactly where the
        // bar begins.
        final int navHeight = UiStyle.dpToPx(this, 60);

        // Transparent strip of the bar's height, pinned to the bottom of root. It is kept only as
        // bottomNavSpacer so it can be hidden along with the bar.
        LinearLayout barShadow = new LinearLayout(this);
        barShadow.setOrientation(LinearLayout.HORIZONTAL);
        barShadow.setGravity(Gravity.CENTER_VERTICAL);
        barShadow.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams dummyLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, navHeight);
        dummyLp.gravity = Gravity.BOTTOM;
        root.addView(barShadow, dummyLp);
        this.bottomNavSpacer = barShadow;
        View sep = new View(this);
        sep.setBackgroundColor(UiStyle.colorBorder);
        barShadow.addView(sep, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        barShadow.removeView(sep);

        // Bar children in drawing order: the 1px top line, the slider, the tab row, then the plus
        // circle. The slider therefore sits behind the icons, and the circle sits above the middle
        // cell.
        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams barLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, navHeight);
        barLp.gravity = Gravity.BOTTOM;
        root.addView(bar, barLp);
        bottomNav = bar;

        View topLine = new View(this);
        topLine.setBackgroundColor(NAV_LINE);
        bar.addView(topLine, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1));

        tabSlider = new View(this);
        GradientDrawable sliderBg = new GradientDrawable();
        sliderBg.setShape(GradientDrawable.RECTANGLE);
        // Slider fill and border use the same RGB as NAV_BLUE, at alpha 24 and 90 out of 255.
        int sc    = Color.argb(24, 30, 136, 229);
        int scB   = Color.argb(90, 30, 136, 229);
        sliderBg.setColor(sc);
        sliderBg.setCornerRadius(UiStyle.dpToPx(this, 12));
        sliderBg.setStroke(UiStyle.dpToPx(this, 1), scB);
        tabSlider.setBackground(sliderBg);

        // The slider is 60dp by 42dp, vertically centred, and starts at the left edge. moveSlider
        // supplies all horizontal placement and assumes this same 60dp width.
        final int sl = UiStyle.dpToPx(this, 60);
        FrameLayout.LayoutParams slp = new FrameLayout.LayoutParams(
                sl, UiStyle.dpToPx(this, 42));
        slp.gravity = Gravity.CENTER_VERTICAL;
        tabSlider.setLayoutParams(slp);
        bar.addView(tabSlider);

        LinearLayout tabRow = new LinearLayout(this);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setGravity(Gravity.CENTER_VERTICAL);
        tabRow.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Five equal-weight cells. Each carries its slot index as an Integer tag that onClick
        // reads.
        for (int idx = 0; idx < 5; idx++) {
            LinearLayout cell = new LinearLayout(this);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int ci = idx; cell.setTag(ci); cell.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            cell.setLayoutParams(lp);

            boolean isPlus = (idx == TAB_PLUS);
            // The middle cell holds only a 42dp blank view. Its TAB_PLUS tag still sends taps on
            // it to togglePanel, and tabIcons and tabTexts stay null for this slot.
            if (isPlus) {
                View gap = new View(this);
                gap.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, UiStyle.dpToPx(this, 42)));
                cell.addView(gap);
            } else {
                ImageView iv = new ImageView(this);
                iv.setImageResource(iconRes(idx, false));
                int is = UiStyle.dpToPx(this, 24);
                iv.setLayoutParams(new LinearLayout.LayoutParams(is, is));
                cell.addView(iv);
                tabIcons[idx] = iv;

                TextView tv = UiStyle.createTextView(this, TABS[idx], 10f, NAV_TEXT_OFF, false);
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvLp.topMargin = UiStyle.dpToPx(this, 4);
                tv.setLayoutParams(tvLp);
                cell.addView(tv);
                tabTexts[idx] = tv;
            }
            tabRow.addView(cell);
        }
        bar.addView(tabRow);

        // 46dp circle centred in the bar over the middle cell, with a white 3dp ring. Its tag is
        // also TAB_PLUS, so a tap on the circle or on the cell around it does the same thing.
        plusCircle = new FrameLayout(this);
        GradientDrawable circleBg = new GradientDrawable();
        circleBg.setShape(GradientDrawable.OVAL);
        final int pc = 0xFF075A65;
        circleBg.setColor(pc);
        circleBg.setStroke(UiStyle.dpToPx(this, 3), Color.WHITE);
        plusCircle.setBackground(circleBg);

        final int cs = UiStyle.dpToPx(this, 46);
        FrameLayout.LayoutParams cp = new FrameLayout.LayoutParams(cs, cs);
        cp.gravity = Gravity.CENTER;
        plusCircle.setLayoutParams(cp);
        plusCircle.setTag(TAB_PLUS);
        plusCircle.setOnClickListener(this);

        plusIcon = new ImageView(this);
        plusIcon.setImageResource(R.mipmap.ic_tab_data_empty);
        int ps = UiStyle.dpToPx(this, 24);
        FrameLayout.LayoutParams pi = new FrameLayout.LayoutParams(ps, ps);
        pi.gravity = Gravity.CENTER;
        plusIcon.setLayoutParams(pi);
        plusCircle.addView(plusIcon);

        bar.addView(plusCircle);
    }

    private int iconRes(int idx, boolean active) {
        // Returns the active or inactive mipmap for a slot. Any other index, including TAB_PLUS,
        // falls back to the inactive picks icon, though switchTab never applies it because
        // tabIcons[TAB_PLUS] is null.
        switch (idx) {
            case TAB_PICK:    return active ? R.mipmap.ic_tab_pick_active : R.mipmap.ic_tab_pick_inactive;
            case TAB_STATS:   return active ? R.mipmap.ic_tab_stats_active : R.mipmap.ic_tab_stats_inactive;
            case TAB_FORMULA: return active ? R.mipmap.ic_tab_formula_active : R.mipmap.ic_tab_formula_inactive;
            case TAB_MINE:    return active ? R.mipmap.ic_tab_mine_active : R.mipmap.ic_tab_mine_inactive;
            default:          return R.mipmap.ic_tab_pick_inactive;
        }
    }

    // ---------- plus button panel ----------

    private void buildPlusPanel() {
        // Black mask at alpha 140 over all of root. It is added after the pages and bar, so it
        // covers both. It starts GONE at alpha 0, and togglePanel fades it in. Because it covers
        // the plus circle, a tap there while the panel is open reaches the mask, which closes the
        // panel.
        dimMask = new View(this);
        dimMask.setBackgroundColor(Color.argb(140, 0, 0, 0));
        dimMask.setAlpha(0f);
        dimMask.setVisibility(View.GONE);
        dimMask.setOnClickListener(this);
        root.addView(dimMask, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Bubble row anchored 70dp above the bottom, which is 10dp above the 60dp bar, and centred
        // horizontally. Five 60dp bubbles with 8dp gaps need 5×60 + 4×8 = 332dp of width.
        bubblePanel = new LinearLayout(this);
        bubblePanel.setOrientation(LinearLayout.HORIZONTAL);
        bubblePanel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        bubblePanel.setVisibility(View.GONE);
        FrameLayout.LayoutParams bplp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bplp.gravity = Gravity.BOTTOM;
        bplp.bottomMargin = UiStyle.dpToPx(this, 70);
        bubblePanel.setLayoutParams(bplp);

        String[] labels = {"预测", "分析", "记录", "备忘录", "数据"};
        int[] icons = {
                R.mipmap.ic_tab_bubble_predict,
                R.mipmap.ic_tab_bubble_analysis,
                R.mipmap.ic_tab_bubble_record,
                R.mipmap.ic_tab_bubble_memo,
                R.mipmap.ic_tab_bubble_data,
        };
        for (int idx = 0; idx < 5; idx++) {
            LinearLayout cell = new LinearLayout(this);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);

            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            // Fill and stroke use the same colour as the plus circle, so the 1dp stroke does not
            // show as a separate ring.
            int bb    = 0xFF075A65;
            int bbB   = 0xFF075A65;
            oval.setColor(bb);
            oval.setStroke(UiStyle.dpToPx(this, 1), bbB);
            cell.setBackground(oval);

            int bs = UiStyle.dpToPx(this, 60);
            LinearLayout.LayoutParams bp = new LinearLayout.LayoutParams(bs, bs);
            if (idx > 0) bp.leftMargin = UiStyle.dpToPx(this, 8);
            cell.setLayoutParams(bp);

            ImageView iv = new ImageView(this);
            iv.setImageResource(icons[idx]);
            iv.setColorFilter(UiStyle.colorAccent);
            int is = UiStyle.dpToPx(this, 20);
            iv.setLayoutParams(new LinearLayout.LayoutParams(is, is));
            cell.addView(iv);

            TextView tv = UiStyle.createTextView(this, labels[idx], 10f, UiStyle.colorTextPrimary, true);
            LinearLayout.LayoutParams bt = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bt.topMargin = UiStyle.dpToPx(this, 3); tv.setLayoutParams(bt);
            cell.addView(tv);

            // Initial hidden pose: transparent, 40% size and 54dp lower. closePanel animates back
            // to exactly these values, so any change here needs the same change there.
            cell.setAlpha(0f); cell.setScaleX(0.4f); cell.setScaleY(0.4f);
            cell.setTranslationY(UiStyle.dpToPx(this, 54));

            // Tag is "bubble" plus the index. onClick strips the six-character prefix, so
            // "bubble3" opens sub-page 3.
            String tk = "bubble" + idx; cell.setTag(tk); cell.setOnClickListener(this);
            bubbles[idx] = cell;
            bubblePanel.addView(cell);
        }
        root.addView(bubblePanel);
    }

    // ---------- sub-pages (each bubble = full-screen, with 返回) ----------

    /**
     * Bubble shortcuts: requires login, then closes the panel and opens
     * the matching full-screen sub-overlay.
     */
    private void openSubPage(int i) {
        // When the user is logged out, ensureLoggedIn has already switched to mine, and the panel
        // is only closed. Otherwise showSubOverlay is handed to closePanel as the completion
        // action for its animation listeners. If the panel is still animating, closePanel returns
        // at once and no sub-page opens.
        if (!ensureLoggedIn()) { closePanel(null); return; }
        closePanel(() -> showSubOverlay(i));
    }

    private String subPageDesc(int i) {
        // Description text for the plain fallback overlay. Unknown indices get an empty string.
        switch (i) {
            case 0: return "预测：查看趋势参考\n\n基于已有记录的结果展示。";
            case 1: return "分析：多维分布一览\n\n以多维度视图呈现号码分布。";
            case 2: return "记录：录入一组号码\n\n数字键盘与最近记录。";
            case 3: return "备忘录：记下临时想法\n\n记录与号码相关的备注。";
            case 4: return "数据：财神爷数据分析\n\n获取数据并智能分析。";
            default: return "";
        }
    }

    // ---------- overlays ----------

    /**
     * Shows a full-screen sub-overlay for a bubble. Bubbles 0-4 each get a
     * WebView page under a 返回 row; any other index falls back to a text page.
     */
    private void showSubOverlay(int i) {
        String[] labels = {"预测", "分析", "记录", "备忘录", "数据"};
        // The overlay is opaque and added to root last, so it covers the pages, bar, mask and
        // bubbles.
        FrameLayout overlay = new FrameLayout(this);
        overlay.setBackgroundColor(UiStyle.colorBackground);

        if (i >= 0 && i <= 4) {
            // Vertical column: a back row at the top, then the page below it.
            LinearLayout col = new LinearLayout(this);
            col.setOrientation(LinearLayout.VERTICAL);
            TextView back = UiStyle.createTextView(this, "‹ 返回", 14, UiStyle.colorAccent, true);
            LinearLayout.LayoutParams backLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            backLp.leftMargin = UiStyle.dpToPx(this, 16);
            backLp.topMargin = UiStyle.dpToPx(this, 12);
            backLp.bottomMargin = UiStyle.dpToPx(this, 8);
            back.setLayoutParams(backLp);
            back.setOnClickListener(new FrameClickListener(this, overlay, 0));
            col.addView(back);

            View content;
            if (i == 0) {
                // 预测 → assets/prediction/index.html with PredictionBridge
                MainActionTask callback = new MainActionTask(this, 2);
                WebView wv = new WebView(this);
                WebViewRegistry.register(wv);
                wv.setBackgroundColor(Color.WHITE);
                wv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                WebSettings s = wv.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setDatabaseEnabled(true);
                s.setAllowFileAccess(true);
                s.setAllowContentAccess(true);
                s.setLoadWithOverviewMode(true);
                s.setUseWideViewPort(true);
                s.setTextZoom(100);
                s.setCacheMode(WebSettings.LOAD_NO_CACHE);
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                wv.setWebChromeClient(new MainWebChromeClient(this));
                wv.setWebViewClient(new ConfiguredWebViewClient(this, 4));
                wv.addJavascriptInterface(new PredictionBridge$Js(this, wv, callback), "PredictionBridge");
                wv.loadUrl("file:///android_asset/prediction/index.html");
                content = wv;
            } else if (i == 1) {
                // 分析 → assets/analysis/index.html with AnalysisBridge
                MainActionTask callback = new MainActionTask(this, 2);
                WebView wv = new WebView(this);
                WebViewRegistry.register(wv);
                wv.setBackgroundColor(Color.WHITE);
                wv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                WebSettings s = wv.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setDatabaseEnabled(true);
                s.setAllowFileAccess(true);
                s.setAllowContentAccess(true);
                s.setLoadWithOverviewMode(true);
                s.setUseWideViewPort(true);
                s.setTextZoom(100);
                s.setCacheMode(WebSettings.LOAD_NO_CACHE);
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                wv.setWebChromeClient(new MainWebChromeClient(this));
                wv.setWebViewClient(new ConfiguredWebViewClient(this, 0));
                wv.addJavascriptInterface(new AnalysisBridge$Js(this, wv, callback), "AnalysisBridge");
                wv.loadUrl("file:///android_asset/analysis/index.html");
                content = wv;
            } else if (i == 2) {
                // 记录 → assets/records/index.html
                content = NetUtils.createWebView(this, "file:///android_asset/records/index.html");
            } else if (i == 3) {
                // 备忘录 → assets/memo/index.html
                content = NetUtils.createWebView(this, "file:///android_asset/memo/index.html");
            } else {
                // 数据 → assets/caishen/index.html with CaishenBridge
                WebView wv = new WebView(this);
                WebViewRegistry.register(wv);
                wv.setBackgroundColor(Color.WHITE);
                wv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                WebSettings s = wv.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setAllowFileAccess(true);
                s.setLoadWithOverviewMode(true);
                s.setUseWideViewPort(true);
                s.setTextZoom(100); // fixed scale; no system font scaling
                s.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
                s.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                wv.setWebChromeClient(new MainWebChromeClient(this));
                wv.setWebViewClient(new ConfiguredWebViewClient(this, 1));
                wv.addJavascriptInterface(new CaishenBridge$Js(this, wv), "CaishenBridge");
                wv.loadUrl("file:///android_asset/caishen/index.html");
                content = wv;
            }
            // Height 0 with weight 1 makes the page fill whatever height the back row leaves.
            col.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            overlay.addView(col, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Pushed last, so handleBack and goToStatsFromSubPage treat it as the top overlay.
            subOverlayStack.add(overlay);
            return;
        }

        // Text-only page used for indices outside 0–4: title, description, then a back link, with
        // 60dp top padding.
        LinearLayout col = new LinearLayout(this);
        col.setOrientation(LinearLayout.VERTICAL);
        col.setPadding(UiStyle.dpToPx(this, 16), UiStyle.dpToPx(this, 60), UiStyle.dpToPx(this, 16), UiStyle.dpToPx(this, 16));

        col.addView(UiStyle.createTextView(this, labels[i], 20, UiStyle.colorTextPrimary, true));
        String desc = subPageDesc(i);
        TextView body = UiStyle.createTextView(this, desc, 14, UiStyle.colorTextSecondary, false);
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blp.topMargin = UiStyle.dpToPx(this, 24); body.setLayoutParams(blp);
        col.addView(body);

        TextView back = UiStyle.createTextView(this, "‹ 返回", 14, UiStyle.colorAccent, true);
        LinearLayout.LayoutParams backLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backLp.topMargin = UiStyle.dpToPx(this, 40); back.setLayoutParams(backLp);
        back.setOnClickListener(new FrameClickListener(this, overlay, 1));
        col.addView(back);
        overlay.addView(col);
        root.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        subOverlayStack.add(overlay);
    }

    private boolean webViewGoBack(View page) {
        WebView wv = findWebView(page);
        if (wv != null && wv.canGoBack()) {
            String url = wv.getUrl();
            if (url == null) return false;
            String path = url.split("\\?")[0];
            for (String f : new String[]{
                    "/mine/mine.html", "/formula/index.html",
                    "/prediction/index.html", "/analysis/index.html",
                    "/records/index.html", "/memo/index.html"}) {
                if (path.endsWith(f)) return false;
            }
            wv.goBack();
            return true;
        }
        return false;
    }

    private WebView findWebView(View v) {
        // Depth-first search that returns the first WebView in child order. For an overlay, that
        // is the page under the back row. It returns null for a null view or a tree with no
        // WebView.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                WebView f = findWebView(vg.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private void closeSubOverlay(View ov) {
        // Removes the overlay from both the stack and root, and clears BridgeState.initialized so
        // the next back press skips the modal-closing branch.
        subOverlayStack.remove(ov);
        root.removeView(ov);
        BridgeState.initialized = false;
    }

    // ---------- animation ----------

    /** Disables the view and runs a 220 ms collapse animation on it. */
    private void animateSuccess(TextView button, String text) {
        // Disabled first so the view receives no more clicks. The width is read once, before
        // animating, and passed to WidthUpdateListener along with the 1→0 fraction. An unmeasured
        // view reports a width of 0.
        button.setEnabled(false);
        int width = button.getWidth();
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 0f);
        anim.setDuration(220);
        anim.addUpdateListener(new WidthUpdateListener(this, button, width));
        anim.addListener(new ButtonAnimationListener(this, button, text, 1));
        anim.start();
    }

    private void togglePanel() {
        // A tap while the panel is open closes it instead. Opening sets both flags before any
        // animation starts, turns the plus icon, and moves the slider over the middle cell without
        // changing currentTab.
        if (panelBusy) return;
        if (panelOpen) { closePanel(null); return; }
        panelOpen = true; panelBusy = true; rotatePlus(true); moveSlider(TAB_PLUS, true);
        dimMask.setVisibility(View.VISIBLE);
        // The animator keeps closePanel's end listener, which would hide the mask again after it fades in.
        dimMask.animate().setListener(null);
        dimMask.animate().alpha(1f).setDuration(200).start();
        bubblePanel.setVisibility(View.VISIBLE);
        // Bubbles start 30ms apart after an 80ms lead (bubble 0 at 80ms, bubble 4 at 200ms), each
        // running 300ms with a slight overshoot. A view's ViewPropertyAnimator keeps its start
        // delay and listener for later animations, which is why closePanel sets both again.
        for (int i = 0; i < 5; i++) {
            View b = bubbles[i];
            b.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f)
                    .setStartDelay(80 + i * 30).setDuration(300)
                    .setInterpolator(new OvershootInterpolator(1.2f))
                    .setListener(new ViewHideListener(this, b)).start();
        }
    }

    private void closePanel(Runnable onDone) {
        // Ignored when the panel is already closed or still animating. In that case onDone never
        // runs.
        if (panelBusy || !panelOpen) return;
        panelBusy = true; panelOpen = false; rotatePlus(false);
        dimMask.animate().alpha(0f).setDuration(200).setListener(new AnimationEndListener(0, this)).start();
        // Reverse stagger: bubble 4 starts at once and bubble 0 after 120ms, each taking 200ms to
        // return to the hidden pose. Every bubble gets its own listener holding the same onDone.
        for (int i = 4; i >= 0; i--) {
            View b = bubbles[i];
            b.animate().alpha(0f).scaleX(0.4f).scaleY(0.4f)
                    .translationY(UiStyle.dpToPx(this, 54))
                    .setStartDelay(30 * (4 - i)).setDuration(200)
                    .setListener(new ButtonAnimationListener(this, b, onDone, 0)).start();
        }
    }

    private void rotatePlus(boolean open) {
        // Open turns the icon 45° and tints it red. Closed turns it back to 0° and tints it white.
        float deg = open ? 45f : 0f;
        plusIcon.animate().rotation(deg).setDuration(300).start();
        plusIcon.setColorFilter(open ? Color.parseColor("#FF3B30") : Color.WHITE);
    }

    private void switchTab(int idx, boolean animate) {
        // One pass updates colour and icon for the cells (skipping the null TAB_PLUS entries) and
        // page visibility, so only pages[idx] stays visible. The callers here never pass TAB_PLUS.
        currentTab = idx;
        for (int i = 0; i < 5; i++) {
            boolean active = (i == idx);
            if (tabTexts[i] != null) tabTexts[i].setTextColor(active ? NAV_BLUE : NAV_TEXT_OFF);
            if (tabIcons[i] != null) tabIcons[i].setImageResource(iconRes(i, active));
            if (pages[i] != null) pages[i].setVisibility(active ? View.VISIBLE : View.GONE);
        }
        moveSlider(idx, animate);
        // With animation on, the newly shown page fades in from alpha 0 over 220ms.
        if (animate && pages[idx] != null) {
            pages[idx].setAlpha(0f);
            pages[idx].animate().alpha(1f).setDuration(220).start();
        }
    }

    private void moveSlider(int idx, boolean animate) {
        // Splits the display width into five equal cells and centres the 60dp slider in cell idx.
        // For example, at 1080px wide, if 60dp converts to 180px, cellW is 216 and offset is 18,
        // so idx 3 lands at 216×3 + 18 = 666px. This lines up only while the bar spans the full
        // display width.
        float cellW = (float) getResources().getDisplayMetrics().widthPixels / 5f;
        // Center the slider (60dp wide) within the cell
        float sliderW = UiStyle.dpToPx(this, 60);
        float offset = (cellW - sliderW) / 2f;
        float target = cellW * idx + offset;
        if (animate) tabSlider.animate().translationX(target).setDuration(220).start();
        else tabSlider.setTranslationX(target);
    }

    // ---------- bridge callbacks — safe to call from JS bridge on any thread ----------

    /** Closes all sub-overlays and switches to the Stats tab. */
    public void goToStatsFromSubPage() {
        // Bridge methods are called off the UI thread, so all view work is posted to it. Overlays
        // are removed from the top down until the stack is empty, and then initialized is reset as
        // in closeSubOverlay.
        runOnUiThread(() -> {
            while (!subOverlayStack.isEmpty()) {
                View top = subOverlayStack.remove(subOverlayStack.size() - 1);
                root.removeView(top);
            }
            BridgeState.initialized = false;
            switchTab(TAB_STATS, true);
        });
    }

    /** Recreates the picks and stats pages, keeping the current tab. */
    private void rebuildSettingAffectedPages() {
        runOnUiThread(() -> {
            // Old views are removed by reference before new ones are built. The new views are
            // appended after the formula and mine WebViews, and switchTab(currentTab) then hides
            // every page except the current one.
            pagesContainer.removeView(pages[TAB_PICK]);
            pagesContainer.removeView(pages[TAB_STATS]);
            pages[TAB_PICK] = ComposeBridge.pickView(this);
            pages[TAB_STATS] = ComposeBridge.statsView(this);
            pagesContainer.addView(pages[TAB_PICK], new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pagesContainer.addView(pages[TAB_STATS], new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            switchTab(currentTab, false);
        });
    }

    /** Hides the bottom nav and drops the pages' bottom margin while the 公式 modal is fullscreen. */
    public void setFormulaModalFullscreen(boolean fullscreen) {
        runOnUiThread(() -> {
            // Changes the container's existing layout params and sets them back, which requests a
            // layout with the new margin. The 60dp must stay equal to the bar height. The bar and
            // spacer are hidden and shown together.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) pagesContainer.getLayoutParams();
            lp.bottomMargin = fullscreen ? 0 : UiStyle.dpToPx(this, 60);
            pagesContainer.setLayoutParams(lp);
            int visibility = fullscreen ? View.GONE : View.VISIBLE;
            if (bottomNav != null) bottomNav.setVisibility(visibility);
            if (bottomNavSpacer != null) bottomNavSpacer.setVisibility(visibility);
        });
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Forces fontScale to 1 before the configuration applies, so native text ignores the
        // system font size, matching setTextZoom(100) in the WebViews. A null configuration is
        // passed through unchanged.
        if (overrideConfiguration != null) {
            overrideConfiguration.fontScale = 1f;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    // ---------- back ----------

    private void handleBack() {
        // Order of precedence: open panel, then top overlay, then the formula modal, then the
        // current tab's web history, and last the double-press exit.
        if (panelOpen)     { closePanel(null); return; }
        if (!subOverlayStack.isEmpty()) {
            View top = subOverlayStack.get(subOverlayStack.size() - 1);
            // While initialized is set and the top overlay holds a WebView, back only calls the
            // page's close function, guarded so nothing happens if it is missing. The overlay
            // stays open and the flag is not reset here.
            if (BridgeState.initialized) {
                WebView wv = findWebView(top);
                if (wv != null) {
                    wv.evaluateJavascript(
                            "window.__closeCaishenModal && window.__closeCaishenModal();", null);
                    return;
                }
            }
            if (webViewGoBack(top)) return;
            closeSubOverlay(top);
            return;
        }
        // When NetUtils.formulaModalOpen is set on the formula tab, the page's own close function
        // handles back instead of history or exit.
        if (currentTab == TAB_FORMULA && NetUtils.formulaModalOpen) {
            View page = pages[TAB_FORMULA];
            if (page instanceof WebView) {
                ((WebView) page).evaluateJavascript(
                        "window.__closeModal && window.__closeModal();", null);
                return;
            }
        }
        if (webViewGoBack(pages[currentTab])) return;
        // Two presses within 2000ms exit. A press at 10,000ms stores the time and shows the hint,
        // and a second at 11,500ms is 1,500ms later, so finish() runs. A later press just starts a
        // new window.
        long now = System.currentTimeMillis();
        if (now - lastBackTs < 2000) finish();
        else { lastBackTs = now; Toaster.show(Toast.LENGTH_SHORT, this, "再按一次退出程序"); }
    }

    private void showToast(String msg) {
        Toaster.show(2, this, msg);
    }

    /**
     * Gating helper used by any user-facing entry point (tab switch, bubble
     * navigation, etc.). Returns true if the user is logged in; otherwise
     * forces the Mine tab and redirects its WebView to the login page, then
     * returns false so the caller can abort the intended action.
     */
    private boolean ensureLoggedIn() {
        // The mine page is redirected by assigning location.href from script, which keeps its
        // bridge attached. Any failure of that call is swallowed, and false is still returned.
        if (NetUtils.isLoggedIn(this)) return true;
        Toaster.show(Toast.LENGTH_SHORT, this, "请先登录");
        switchTab(TAB_MINE, true);
        View mineView = pages[TAB_MINE];
        if (mineView instanceof WebView) {
            try {
                ((WebView) mineView).evaluateJavascript(
                        "location.href='file:///android_asset/mine/login.html'", null);
            } catch (Throwable ignored) {}
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        // Integer tags come from the bottom cells and the plus circle, and values outside 0–4 are
        // ignored. While the panel is open, a tab tap only closes it and does not switch tabs.
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            int tab = (Integer) tag;
            if (tab < 0 || tab > 4) return;
            if (tab == TAB_PLUS) { togglePanel(); return; }
            if (panelOpen) { closePanel(null); return; }
            // The Mine tab stays reachable without login
            if (tab != TAB_MINE && !ensureLoggedIn()) return;
            switchTab(tab, true);
        } else if (tag instanceof String && ((String) tag).startsWith("bubble")) {
            openSubPage(Integer.parseInt(((String) tag).substring(6)));
        } else if (v == dimMask) {
            closePanel(null);
        }
    }

    // ---------- accessors for the listeners, tasks and bridges of this package ----------

    public static View getDimMask(MainActivity a) {
        return a.dimMask;
    }

    public static View[] getBubbles(MainActivity a) {
        return a.bubbles;
    }

    public static LinearLayout getBubblePanel(MainActivity a) {
        return a.bubblePanel;
    }

    public static void clearPanelBusy(MainActivity a) {
        a.panelBusy = false;
    }

    public static int getStatusBarTop(MainActivity a) {
        return a.statusBarTop;
    }

    public static void closeSubOverlayFor(MainActivity a, FrameLayout overlay) {
        a.closeSubOverlay(overlay);
    }

    /** Formula page gotoStatPage (AvatarPickerRunnable kind 1): select the stats tab. */
    public static void invokeSwitchToStatsTab(MainActivity a) {
        a.switchTab(TAB_STATS, true);
    }

    /** Mine page settings changed or restored: rebuild the picks and stats pages. */
    public static void applySettings(MainActivity a) {
        a.rebuildSettingAffectedPages();
    }

    public static boolean isLoggedInOrPrompt(MainActivity a) {
        return a.ensureLoggedIn();
    }

    public static void showSubOverlayFor(MainActivity a, int i) {
        a.showSubOverlay(i);
    }

    /** Back presses from the dispatcher callback (app.back.BackPressCallback). */
    public static void handleBackFor(MainActivity a) {
        a.handleBack();
    }

    // MainActionTask kinds: 0 rebuild, 1 login check, any other kind go to the stats page.

    public static void rebuildSettingsPagesFromStatic(MainActivity a) {
        a.rebuildSettingAffectedPages();
    }

    /**
     * The startup login check that onCreate posts with a 900 ms delay (MainActionTask kind 1). It
     * runs on the UI thread and checks login at that moment. It repeats ensureLoggedIn's redirect to
     * the login page, but without the toast, and it swallows any failure from evaluateJavascript.
     */
    public static void checkLoginOnCreate(MainActivity a) {
        if (!NetUtils.isLoggedIn(a)) {
            a.switchTab(TAB_MINE, true);
            View mineView = a.pages[TAB_MINE];
            if (mineView instanceof WebView) {
                try {
                    ((WebView) mineView).evaluateJavascript(
                            "location.href='file:///android_asset/mine/login.html'", null);
                } catch (Throwable ignored) {}
            }
        }
    }

    /** gotoStatPage from the prediction and analysis sub-pages: close the overlays, show stats. */
    public static void goToStatsPageFromStatic(MainActivity a) {
        a.goToStatsFromSubPage();
    }

}
