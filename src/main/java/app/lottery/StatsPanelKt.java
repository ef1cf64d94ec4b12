/*
 * Builds a Compose statistics screen and holds the lookup tables its text handling draws on. A
 * static block fills categoryOptions, statsTitles, keywords, aliases and bracketPatterns once from
 * literal lists, and builds the shared colours and dangerBrush. StatsScreen is the entry point: it
 * keeps five remembered holders (the ZodiacTable, the result text, the bracket-filter flag, the
 * result-dialog flag and the open category popup) plus the input holder from FormulaStatBus, lays
 * out an input card, a result card, twenty ChipGroup rows and a row of ActionButtons, and passes
 * those holders into callback objects. showCategory writes a CategoryPopup into popupState, and
 * StatsScreen reads it back through currentPopup to decide whether the category dialog is drawn;
 * appendCondition, isAllDigits and twoDigits are small string helpers.
 */
package app.lottery;

import B.a0_2;
import B.g0_2;
import B.r0_2;
import B.v0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.quavato.stats.FormulaStatBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n0.W_2;

/**
 * Declared abstract and holding only static members, so everything in it is reached through the
 * class name rather than through an instance.
 */
public abstract class StatsPanelKt {

    /**
     * Each of these five fields holds what U.o_2.d returns for its long constant. In the shown
     * code pageBackground is used by the root column and the strip after the card row, primaryBlue
     * by ActionButton tone ordinal 0, the filter label when filtering is on and the arrow,
     * statsTextColor by the two header labels, and borderGray by the StatCard border.
     */
    public static final long pageBackground = U.o_2.d(4294111986L);
    public static final long primaryBlue = U.o_2.d(4278211679L);
    public static final long statsTextColor = U.o_2.d(4281545523L);
    public static final long borderGray = U.o_2.d(4292467939L);
    public static final long redAccent = U.o_2.d(4292889413L);
    /**
     * Built once in the static block from two stops and shared by every ActionButton whose tone
     * has ordinal 2, whereas ordinals 0 and 1 build a fresh two-stop value on each call.
     */
    public static final U.G_2 dangerBrush;
    /**
     * defaultTint, redTint and greenTint are the three chip backgrounds ChipGroup chooses between
     * by inspecting the chip text; redTint and greenTint go with the two colour characters it
     * tests for.
     */
    public static final long defaultTint;
    public static final long redTint;
    public static final long greenTint;
    // Matches a leading "【N次】" count marker.
    public static final G1.e_2 countPrefix;
    // Category name -> the option names that belong to it.
    public static final LinkedHashMap categoryOptions;
    // Category name -> title shown for its statistics.
    public static final List statsTitles;
    /**
     * A flat list of option spellings: the items of the categories plus some alias spellings. The
     * field holds the new list returned by sortedWith using a ByLengthComparator, so its order is
     * the comparator's, not the order written in the literal.
     */
    public static final List keywords;
    // Alternative spellings -> canonical option name.
    public static final List aliases;
    // Patterns for text enclosed in the various bracket styles.
    public static final ArrayList bracketPatterns;

    static {
        // None of the assignments in this block reads another static field of the class, so each
        // field's value depends only on its own literals; dangerBrush is assembled from two locals
        // built here.
        long gradientStart = U.o_2.d(4278938488L);
        U.t_2 startColor = new U.t_2(gradientStart);
        long gradientEnd = U.o_2.d(4278211679L);
        dangerBrush = A0.a_2.l(CollectionsKt.listOf(new U.t_2[]{startColor, new U.t_2(gradientEnd)}));
        defaultTint = U.o_2.d(4280191205L);
        redTint = U.o_2.d(4293212469L);
        greenTint = U.o_2.d(4282622023L);
        // The source is anchored with ^ and wraps the whole marker, both brackets included, in a
        // single capture group, so a match can only start at index 0 of the text.
        countPrefix = new G1.e_2("^(\u3010\\d+\u6b21\u3011)");
        // Each category below is an l1.f_2 pair of key string and its ordered item list. The pairs
        // are gathered into entries and loaded into a LinkedHashMap, whose iteration follows the
        // order in which keys are put into it.
        List zodiacItems = CollectionsKt.listOf(new String[]{"\u9f20", "\u725b", "\u864e", "\u5154", "\u9f99", "\u86c7", "\u9a6c",
                "\u7f8a", "\u7334", "\u9e21", "\u72d7", "\u732a"});
        l1.f_2 zodiacEntry = new l1.f_2("\u751f\u8096", zodiacItems);
        List bigSmallItems = CollectionsKt.listOf(new String[]{"\u5927", "\u5c0f"});
        l1.f_2 bigSmallEntry = new l1.f_2("\u5927\u5c0f", bigSmallItems);
        List oddEvenItems = CollectionsKt.listOf(new String[]{"\u5355", "\u53cc"});
        l1.f_2 oddEvenEntry = new l1.f_2("\u5355\u53cc", oddEvenItems);
        List sumBigSmallItems = CollectionsKt.listOf(new String[]{"\u5408\u5927", "\u5408\u5c0f"});
        l1.f_2 sumBigSmallEntry = new l1.f_2("\u5408\u5927\u5c0f", sumBigSmallItems);
        List sumOddEvenItems = CollectionsKt.listOf(new String[]{"\u5408\u5355", "\u5408\u53cc"});
        l1.f_2 sumOddEvenEntry = new l1.f_2("\u5408\u5355\u53cc", sumOddEvenItems);
        List tailBigSmallItems = CollectionsKt.listOf(new String[]{"\u5927\u5c3e", "\u5c0f\u5c3e"});
        l1.f_2 tailBigSmallEntry = new l1.f_2("\u5c3e\u5927\u5c0f", tailBigSmallItems);
        List halfOddEvenItems = CollectionsKt.listOf(new String[]{"\u5927\u5355", "\u5927\u53cc", "\u5c0f\u5355", "\u5c0f\u53cc"});
        l1.f_2 halfOddEvenEntry = new l1.f_2("\u534a\u5355\u53cc", halfOddEvenItems);
        List domesticWildItems = CollectionsKt.listOf(new String[]{"\u91ce\u517d", "\u5bb6\u755c"});
        l1.f_2 domesticWildEntry = new l1.f_2("\u5bb6\u755c\u91ce\u517d", domesticWildItems);
        List waveColorItems = CollectionsKt.listOf(new String[]{"\u7ea2", "\u84dd", "\u7eff"});
        l1.f_2 waveColorEntry = new l1.f_2("\u6ce2\u8272", waveColorItems);
        List halfWaveItems = CollectionsKt.listOf(new String[]{"\u7ea2\u5355", "\u7ea2\u53cc", "\u84dd\u5355", "\u84dd\u53cc",
                "\u7eff\u5355", "\u7eff\u53cc"});
        l1.f_2 halfWaveEntry = new l1.f_2("\u534a\u6ce2", halfWaveItems);
        List elementItems = CollectionsKt.listOf(new String[]{"\u91d1", "\u6728", "\u6c34", "\u706b", "\u571f"});
        l1.f_2 elementEntry = new l1.f_2("\u4e94\u884c", elementItems);
        List heavenEarthItems = CollectionsKt.listOf(new String[]{"\u5929\u8096", "\u5730\u8096"});
        l1.f_2 heavenEarthEntry = new l1.f_2("\u5929\u8096\u5730\u8096", heavenEarthItems);
        List singlePairItems = CollectionsKt.listOf(new String[]{"\u72ec\u8096", "\u5408\u8096"});
        l1.f_2 singlePairEntry = new l1.f_2("\u72ec\u8096\u5408\u8096", singlePairItems);
        List luckItems = CollectionsKt.listOf(new String[]{"\u5409\u7f8e\u8096", "\u51f6\u4e11\u8096"});
        l1.f_2 luckEntry = new l1.f_2("\u5409\u51f6\u8096", luckItems);
        List morningEveningItems = CollectionsKt.listOf(new String[]{"\u671d\u8096", "\u5915\u8096"});
        l1.f_2 morningEveningEntry = new l1.f_2("\u671d\u5915\u8096", morningEveningItems);
        List frontBackItems = CollectionsKt.listOf(new String[]{"\u524d\u8096", "\u540e\u8096"});
        l1.f_2 frontBackEntry = new l1.f_2("\u524d\u540e\u8096", frontBackItems);
        List genderItems = CollectionsKt.listOf(new String[]{"\u7537\u8096", "\u5973\u8096"});
        l1.f_2 genderEntry = new l1.f_2("\u7537\u5973", genderItems);
        // Ten digit-prefixed items for digits 0 to 9 in order; the lists that follow use the same
        // shape with other ranges: heads 0 to 4, segments 1 to 7, gates 1 to 5 and sums 1 to 13.
        List tailItems = CollectionsKt.listOf(new String[]{"0\u5c3e", "1\u5c3e", "2\u5c3e", "3\u5c3e", "4\u5c3e", "5\u5c3e",
                "6\u5c3e", "7\u5c3e", "8\u5c3e", "9\u5c3e"});
        l1.f_2 tailEntry = new l1.f_2("\u5c3e\u6570", tailItems);
        List headItems = CollectionsKt.listOf(new String[]{"0\u5934", "1\u5934", "2\u5934", "3\u5934", "4\u5934"});
        l1.f_2 headEntry = new l1.f_2("\u5934\u6570", headItems);
        List headOddEvenItems = CollectionsKt.listOf(new String[]{"\u5355\u5934", "\u53cc\u5934"});
        l1.f_2 headOddEvenEntry = new l1.f_2("\u5934\u5355\u53cc", headOddEvenItems);
        List segmentItems = CollectionsKt.listOf(new String[]{"1\u6bb5", "2\u6bb5", "3\u6bb5", "4\u6bb5", "5\u6bb5", "6\u6bb5",
                "7\u6bb5"});
        l1.f_2 segmentEntry = new l1.f_2("\u6bb5\u4f4d", segmentItems);
        List gateItems = CollectionsKt.listOf(new String[]{"1\u95e8", "2\u95e8", "3\u95e8", "4\u95e8", "5\u95e8"});
        l1.f_2 gateEntry = new l1.f_2("\u95e8", gateItems);
        List sumItems = CollectionsKt.listOf(new String[]{"1\u5408", "2\u5408", "3\u5408", "4\u5408", "5\u5408", "6\u5408",
                "7\u5408", "8\u5408", "9\u5408", "10\u5408", "11\u5408", "12\u5408", "13\u5408"});
        l1.f_2 sumEntry = new l1.f_2("\u5408\u6570", sumItems);
        List sumTailItems = CollectionsKt.listOf(new String[]{"0\u5408\u5c3e", "1\u5408\u5c3e", "2\u5408\u5c3e", "3\u5408\u5c3e",
                "4\u5408\u5c3e", "5\u5408\u5c3e", "6\u5408\u5c3e", "7\u5408\u5c3e", "8\u5408\u5c3e", "9\u5408\u5c3e"});
        l1.f_2 sumTailEntry = new l1.f_2("\u5408\u5c3e", sumTailItems);
        // Ten items: digits 0 to 4 with one suffix, then the same five digits with the other
        // suffix, grouped by suffix rather than interleaved by digit.
        List halfHeadItems = CollectionsKt.listOf(new String[]{"0\u5934\u5355", "1\u5934\u5355", "2\u5934\u5355", "3\u5934\u5355",
                "4\u5934\u5355", "0\u5934\u53cc", "1\u5934\u53cc", "2\u5934\u53cc", "3\u5934\u53cc", "4\u5934\u53cc"});
        l1.f_2 halfHeadEntry = new l1.f_2("\u534a\u5934\u5355\u53cc", halfHeadItems);
        List directionItems = CollectionsKt.listOf(new String[]{"\u4e1c\u6bb5", "\u5357\u6bb5", "\u897f\u6bb5", "\u5317\u6bb5"});
        l1.f_2 directionEntry = new l1.f_2("\u65b9\u4f4d", directionItems);
        List strokeItems = CollectionsKt.listOf(new String[]{"\u5355\u7b14\u8096", "\u53cc\u7b14\u8096"});
        l1.f_2 strokeEntry = new l1.f_2("\u5355\u7b14\u53cc\u7b14", strokeItems);
        List dietItems = CollectionsKt.listOf(new String[]{"\u8089\u8096", "\u83dc\u8096", "\u8349\u8096"});
        l1.f_2 dietEntry = new l1.f_2("\u8089\u83dc\u8349", dietItems);
        List weatherItems = CollectionsKt.listOf(new String[]{"\u98ce\u8096", "\u96e8\u8096", "\u96f7\u8096", "\u7535\u8096"});
        l1.f_2 weatherEntry = new l1.f_2("\u98ce\u96e8\u96f7\u7535", weatherItems);
        List dayNightItems = CollectionsKt.listOf(new String[]{"\u65e5\u8096", "\u591c\u8096"});
        l1.f_2 dayNightEntry = new l1.f_2("\u65e5\u591c", dayNightItems);
        List courageItems = CollectionsKt.listOf(new String[]{"\u80c6\u5927\u8096", "\u80c6\u5c0f\u8096"});
        l1.f_2 courageEntry = new l1.f_2("\u80c6\u5927\u80c6\u5c0f", courageItems);
        List blackWhiteItems = CollectionsKt.listOf(new String[]{"\u9ed1\u8096", "\u767d\u8096"});
        l1.f_2 blackWhiteEntry = new l1.f_2("\u9ed1\u767d", blackWhiteItems);
        List leftRightItems = CollectionsKt.listOf(new String[]{"\u5de6\u8096", "\u53f3\u8096"});
        l1.f_2 leftRightEntry = new l1.f_2("\u5de6\u53f3", leftRightItems);
        List colorZodiacItems = CollectionsKt.listOf(new String[]{"\u7ea2\u8096", "\u84dd\u8096", "\u7eff\u8096"});
        l1.f_2 colorZodiacEntry = new l1.f_2("\u7ea2\u84dd\u7eff\u8096", colorZodiacItems);
        List artItems = CollectionsKt.listOf(new String[]{"\u7434\u8096", "\u68cb\u8096", "\u4e66\u8096", "\u753b\u8096"});
        l1.f_2 artEntry = new l1.f_2("\u7434\u68cb\u4e66\u753b", artItems);
        List seasonItems = CollectionsKt.listOf(new String[]{"\u6625\u8096", "\u590f\u8096", "\u79cb\u8096", "\u51ac\u8096"});
        l1.f_2 seasonEntry = new l1.f_2("\u6625\u590f\u79cb\u51ac", seasonItems);
        List yinYangItems = CollectionsKt.listOf(new String[]{"\u9634\u8096", "\u9633\u8096"});
        l1.f_2 yinYangEntry = new l1.f_2("\u9634\u9633\u8096", yinYangItems);
        List bodySizeItems = CollectionsKt.listOf(new String[]{"\u4f53\u5927\u8096", "\u4f53\u5c0f\u8096"});
        l1.f_2 bodySizeEntry = new l1.f_2("\u4f53\u5927\u5c0f", bodySizeItems);
        List dropItems = CollectionsKt.listOf(new String[]{"\u524d\u843d\u7801", "\u540e\u843d\u7801"});
        l1.f_2 dropEntry = new l1.f_2("\u524d\u540e\u843d\u7801", dropItems);
        List ringItems = CollectionsKt.listOf(new String[]{"\u5185\u56f4\u7801", "\u5916\u56f4\u7801"});
        l1.f_2 ringEntry = new l1.f_2("\u5185\u5916\u56f4\u7801", ringItems);
        List floorItems = CollectionsKt.listOf(new String[]{"\u697c\u4e0a\u7801", "\u697c\u4e0b\u7801"});
        l1.f_2 floorEntry = new l1.f_2("\u697c\u4e0a\u697c\u4e0b\u7801", floorItems);
        List sideItems = CollectionsKt.listOf(new String[]{"\u5de6\u8fb9\u7801", "\u53f3\u8fb9\u7801"});
        l1.f_2 sideEntry = new l1.f_2("\u5de6\u53f3\u8fb9\u7801", sideItems);
        List highLowItems = CollectionsKt.listOf(new String[]{"\u9ad8\u7801", "\u4f4e\u7801"});
        l1.f_2 highLowEntry = new l1.f_2("\u9ad8\u4f4e\u7801", highLowItems);
        List mysticItems = CollectionsKt.listOf(new String[]{"\u5929\u7384\u7801", "\u5730\u673a\u7801"});
        l1.f_2 mysticEntry = new l1.f_2("\u5929\u7384\u5730\u673a", mysticItems);
        List blackWhiteCodeItems = CollectionsKt.listOf(new String[]{"\u9ed1\u7801", "\u767d\u7801"});
        l1.f_2 blackWhiteCodeEntry = new l1.f_2("\u9ed1\u767d\u7801", blackWhiteCodeItems);
        List windRainItems = CollectionsKt.listOf(new String[]{"\u98ce\u7801", "\u96e8\u7801"});
        l1.f_2 windRainEntry = new l1.f_2("\u98ce\u96e8\u7801", windRainItems);
        List depthItems = CollectionsKt.listOf(new String[]{"\u6df1\u7801", "\u6d45\u7801"});
        l1.f_2 depthEntry = new l1.f_2("\u6df1\u6d45\u7801", depthItems);
        List orderItems = CollectionsKt.listOf(new String[]{"\u987a\u7801", "\u9006\u7801"});
        l1.f_2 orderEntry = new l1.f_2("\u987a\u9006\u7801", orderItems);
        List lengthItems = CollectionsKt.listOf(new String[]{"\u957f\u7801", "\u77ed\u7801"});
        l1.f_2 lengthEntry = new l1.f_2("\u957f\u77ed\u7801", lengthItems);
        List temperatureItems = CollectionsKt.listOf(new String[]{"\u70ed\u7801", "\u51b7\u7801"});
        l1.f_2 temperatureEntry = new l1.f_2("\u70ed\u51b7\u7801", temperatureItems);
        List loveHateItems = CollectionsKt.listOf(new String[]{"\u7231\u7801", "\u6068\u7801", "\u614e\u7801"});
        l1.f_2 loveHateEntry = new l1.f_2("\u7231\u6068\u7801", loveHateItems);
        List strivingItems = CollectionsKt.listOf(new String[]{"\u62fc\u7801", "\u535a\u7801"});
        l1.f_2 strivingEntry = new l1.f_2("\u62fc\u535a\u7801", strivingItems);
        List shapeItems = CollectionsKt.listOf(new String[]{"\u4e09\u89d2\u7801", "\u56db\u65b9\u7801"});
        l1.f_2 shapeEntry = new l1.f_2("\u4e09\u89d2\u56db\u65b9\u7801", shapeItems);
        // The last category gets no named entry local; its l1.f_2 is built inline as the final
        // element of entries, which brings the array to 54 pairs.
        List riceBeanItems = CollectionsKt.listOf(new String[]{"\u7c73\u5b57\u7801", "\u8c46\u5b50\u7801"});
        l1.f_2[] entries = {zodiacEntry, bigSmallEntry, oddEvenEntry, sumBigSmallEntry, sumOddEvenEntry,
                tailBigSmallEntry, halfOddEvenEntry, domesticWildEntry, waveColorEntry, halfWaveEntry, elementEntry,
                heavenEarthEntry, singlePairEntry, luckEntry, morningEveningEntry, frontBackEntry, genderEntry,
                tailEntry, headEntry, headOddEvenEntry, segmentEntry, gateEntry, sumEntry, sumTailEntry, halfHeadEntry,
                directionEntry, strokeEntry, dietEntry, weatherEntry, dayNightEntry, courageEntry, blackWhiteEntry,
                leftRightEntry, colorZodiacEntry, artEntry, seasonEntry, yinYangEntry, bodySizeEntry, dropEntry,
                ringEntry, floorEntry, sideEntry, highLowEntry, mysticEntry, blackWhiteCodeEntry, windRainEntry,
                depthEntry, orderEntry, lengthEntry, temperatureEntry, loveHateEntry, strivingEntry, shapeEntry,
                new l1.f_2("\u7c73\u8c46\u7801", riceBeanItems)};
        // The 54 given to m1.w_2.T equals the number of pairs in entries; a category added to or
        // removed from the array should change this number with it.
        LinkedHashMap map = new LinkedHashMap<>(m1.w_2.T(54));
        m1.w_2.U(map, entries);
        categoryOptions = map;
        // Also 54 pairs, one title per categoryOptions key, but held as a List rather than a Map,
        // so finding a title means scanning. Its order is its own: for example the oddEventEntry
        // and bigSmallEntry keys appear in swapped order compared with the entries array. For five
        // pairs, among them the strokeEntry and weatherEntry keys, the second string is identical
        // to the first.
        statsTitles = CollectionsKt.listOf(new l1.f_2[]{new l1.f_2("\u751f\u8096", "\u751f\u8096\u7edf\u8ba1"),
                new l1.f_2("\u5355\u53cc", "\u5355\u53cc\u7edf\u8ba1"),
                new l1.f_2("\u5927\u5c0f", "\u5927\u5c0f\u7edf\u8ba1"),
                new l1.f_2("\u5408\u5927\u5c0f", "\u5408\u6570\u5927\u5c0f\u7edf\u8ba1"),
                new l1.f_2("\u5408\u5355\u53cc", "\u5408\u6570\u5355\u53cc\u7edf\u8ba1"),
                new l1.f_2("\u5c3e\u5927\u5c0f", "\u5c3e\u5927\u5c0f\u7edf\u8ba1"),
                new l1.f_2("\u534a\u5355\u53cc", "\u534a\u5355\u53cc\u7edf\u8ba1"),
                new l1.f_2("\u5bb6\u755c\u91ce\u517d", "\u5bb6\u91ce\u7edf\u8ba1"),
                new l1.f_2("\u6ce2\u8272", "\u6ce2\u8272\u7edf\u8ba1"),
                new l1.f_2("\u534a\u6ce2", "\u534a\u6ce2\u7edf\u8ba1"),
                new l1.f_2("\u4e94\u884c", "\u4e94\u884c\u7edf\u8ba1"),
                new l1.f_2("\u5929\u8096\u5730\u8096", "\u5929\u5730\u8096\u7edf\u8ba1"),
                new l1.f_2("\u72ec\u8096\u5408\u8096", "\u72ec\u5408\u8096\u7edf\u8ba1"),
                new l1.f_2("\u5409\u51f6\u8096", "\u5409\u51f6\u8096\u7edf\u8ba1"),
                new l1.f_2("\u671d\u5915\u8096", "\u671d\u5915\u8096\u7edf\u8ba1"),
                new l1.f_2("\u524d\u540e\u8096", "\u524d\u540e\u8096\u7edf\u8ba1"),
                new l1.f_2("\u7537\u5973", "\u7537\u5973\u8096\u7edf\u8ba1"),
                new l1.f_2("\u5355\u7b14\u53cc\u7b14", "\u5355\u7b14\u53cc\u7b14"),
                new l1.f_2("\u8089\u83dc\u8349", "\u8089\u83dc\u8349\u7edf\u8ba1"),
                new l1.f_2("\u98ce\u96e8\u96f7\u7535", "\u98ce\u96e8\u96f7\u7535"),
                new l1.f_2("\u65e5\u591c", "\u65e5\u591c\u8096\u7edf\u8ba1"),
                new l1.f_2("\u80c6\u5927\u80c6\u5c0f", "\u80c6\u5927\u80c6\u5c0f"),
                new l1.f_2("\u9ed1\u767d", "\u9ed1\u767d\u8096\u7edf\u8ba1"),
                new l1.f_2("\u5de6\u53f3", "\u5de6\u53f3\u8096\u7edf\u8ba1"),
                new l1.f_2("\u7ea2\u84dd\u7eff\u8096", "\u7ea2\u84dd\u7eff\u8096\u7edf\u8ba1"),
                new l1.f_2("\u7434\u68cb\u4e66\u753b", "\u7434\u68cb\u4e66\u753b"),
                new l1.f_2("\u6625\u590f\u79cb\u51ac", "\u6625\u590f\u79cb\u51ac"),
                new l1.f_2("\u9634\u9633\u8096", "\u9634\u9633\u8096\u7edf\u8ba1"),
                new l1.f_2("\u4f53\u5927\u5c0f", "\u4f53\u5927\u5c0f\u8096\u7edf\u8ba1"),
                new l1.f_2("\u5934\u5355\u53cc", "\u5934\u5355\u53cc\u7edf\u8ba1"),
                new l1.f_2("\u5c3e\u6570", "\u5c3e\u6570\u7edf\u8ba1"),
                new l1.f_2("\u5934\u6570", "\u5934\u6570\u7edf\u8ba1"),
                new l1.f_2("\u6bb5\u4f4d", "\u6bb5\u4f4d\u7edf\u8ba1"), new l1.f_2("\u95e8", "\u95e8\u7edf\u8ba1"),
                new l1.f_2("\u5408\u6570", "\u5408\u6570\u7edf\u8ba1"),
                new l1.f_2("\u5408\u5c3e", "\u5408\u5c3e\u7edf\u8ba1"),
                new l1.f_2("\u534a\u5934\u5355\u53cc", "\u534a\u5934\u7edf\u8ba1"),
                new l1.f_2("\u65b9\u4f4d", "\u65b9\u4f4d\u7edf\u8ba1"),
                new l1.f_2("\u524d\u540e\u843d\u7801", "\u524d\u540e\u843d\u7801\u7edf\u8ba1"),
                new l1.f_2("\u5185\u5916\u56f4\u7801", "\u5185\u5916\u56f4\u7801\u7edf\u8ba1"),
                new l1.f_2("\u697c\u4e0a\u697c\u4e0b\u7801", "\u697c\u4e0a\u697c\u4e0b\u7801\u7edf\u8ba1"),
                new l1.f_2("\u5de6\u53f3\u8fb9\u7801", "\u5de6\u53f3\u8fb9\u7801\u7edf\u8ba1"),
                new l1.f_2("\u9ad8\u4f4e\u7801", "\u9ad8\u4f4e\u7801\u7edf\u8ba1"),
                new l1.f_2("\u5929\u7384\u5730\u673a", "\u5929\u7384\u5730\u673a\u7801\u7edf\u8ba1"),
                new l1.f_2("\u9ed1\u767d\u7801", "\u9ed1\u767d\u7801\u7edf\u8ba1"),
                new l1.f_2("\u98ce\u96e8\u7801", "\u98ce\u96e8\u7801\u7edf\u8ba1"),
                new l1.f_2("\u6df1\u6d45\u7801", "\u6df1\u6d45\u7801\u7edf\u8ba1"),
                new l1.f_2("\u987a\u9006\u7801", "\u987a\u9006\u7801\u7edf\u8ba1"),
                new l1.f_2("\u957f\u77ed\u7801", "\u957f\u77ed\u7801\u7edf\u8ba1"),
                new l1.f_2("\u70ed\u51b7\u7801", "\u70ed\u51b7\u7801\u7edf\u8ba1"),
                new l1.f_2("\u7231\u6068\u7801", "\u7231\u6068\u7801\u7edf\u8ba1"),
                new l1.f_2("\u62fc\u535a\u7801", "\u62fc\u535a\u7801\u7edf\u8ba1"),
                new l1.f_2("\u4e09\u89d2\u56db\u65b9\u7801", "\u4e09\u89d2\u56db\u65b9\u7801\u7edf\u8ba1"),
                new l1.f_2("\u7c73\u8c46\u7801", "\u7c73\u8c46\u7801\u7edf\u8ba1")});
        // Some alias sources from aliases appear here next to their targets, such as the three
        // that map to domesticWildEntry items and the three that map to waveColorEntry items;
        // others, such as the short forms without a suffix, are not in this list.
        keywords = CollectionsKt.sortedWith(CollectionsKt.listOf(new String[]{"\u5355", "\u53cc", "\u5927", "\u5c0f", "\u5408\u5355", "\u5408\u53cc",
                "\u5408\u5927", "\u5408\u5c0f", "\u5927\u5c3e", "\u5c0f\u5c3e", "\u5927\u5355", "\u5927\u53cc",
                "\u5c0f\u5355", "\u5c0f\u53cc", "\u9a6c", "\u86c7", "\u9f99", "\u5154", "\u864e", "\u725b", "\u9f20",
                "\u732a", "\u72d7", "\u9e21", "\u7334", "\u7f8a", "\u91ce\u517d", "\u5bb6\u755c", "\u91ce\u8096",
                "\u5bb6\u8096", "\u5bb6\u79bd", "\u91d1", "\u6728", "\u6c34", "\u706b", "\u571f", "\u5929\u8096",
                "\u5730\u8096", "\u5409\u7f8e\u8096", "\u51f6\u4e11\u8096", "\u671d\u8096", "\u5915\u8096",
                "\u7537\u8096", "\u5973\u8096", "\u72ec\u8096", "\u5408\u8096", "\u7ea2", "\u84dd", "\u7eff",
                "\u7ea2\u6ce2", "\u84dd\u6ce2", "\u7eff\u6ce2", "\u7ea2\u5355", "\u84dd\u5355", "\u7eff\u5355",
                "\u7ea2\u53cc", "\u84dd\u53cc", "\u7eff\u53cc", "0\u5c3e", "1\u5c3e", "2\u5c3e", "3\u5c3e", "4\u5c3e",
                "5\u5c3e", "6\u5c3e", "7\u5c3e", "8\u5c3e", "9\u5c3e", "\u4e1c\u6bb5", "\u5357\u6bb5", "\u897f\u6bb5",
                "\u5317\u6bb5", "0\u5934", "1\u5934", "2\u5934", "3\u5934", "4\u5934", "\u5355\u5934", "\u53cc\u5934",
                "1\u95e8", "2\u95e8", "3\u95e8", "4\u95e8", "5\u95e8", "1\u6bb5", "2\u6bb5", "3\u6bb5", "4\u6bb5",
                "5\u6bb5", "6\u6bb5", "7\u6bb5", "1\u5408", "2\u5408", "3\u5408", "4\u5408", "5\u5408", "6\u5408",
                "7\u5408", "8\u5408", "9\u5408", "10\u5408", "11\u5408", "12\u5408", "13\u5408", "0\u5408\u5c3e",
                "1\u5408\u5c3e", "2\u5408\u5c3e", "3\u5408\u5c3e", "4\u5408\u5c3e", "5\u5408\u5c3e", "6\u5408\u5c3e",
                "7\u5408\u5c3e", "8\u5408\u5c3e", "9\u5408\u5c3e", "0\u5934\u5355", "1\u5934\u5355", "2\u5934\u5355",
                "3\u5934\u5355", "4\u5934\u5355", "0\u5934\u53cc", "1\u5934\u53cc", "2\u5934\u53cc", "3\u5934\u53cc",
                "4\u5934\u53cc", "\u5355\u7b14\u8096", "\u53cc\u7b14\u8096", "\u8089\u8096", "\u83dc\u8096",
                "\u8349\u8096", "\u98ce\u8096", "\u96e8\u8096", "\u96f7\u8096", "\u7535\u8096", "\u65e5\u8096",
                "\u591c\u8096", "\u80c6\u5927\u8096", "\u80c6\u5c0f\u8096", "\u9ed1\u8096", "\u767d\u8096",
                "\u5de6\u8096", "\u53f3\u8096", "\u524d\u8096", "\u540e\u8096", "\u7ea2\u8096", "\u84dd\u8096",
                "\u7eff\u8096", "\u7434\u8096", "\u68cb\u8096", "\u4e66\u8096", "\u753b\u8096", "\u6625\u8096",
                "\u590f\u8096", "\u79cb\u8096", "\u51ac\u8096", "\u9634\u8096", "\u9633\u8096", "\u4f53\u5927\u8096",
                "\u4f53\u5c0f\u8096", "\u524d\u843d\u7801", "\u540e\u843d\u7801", "\u5185\u56f4\u7801",
                "\u5916\u56f4\u7801", "\u697c\u4e0a\u7801", "\u697c\u4e0b\u7801", "\u5de6\u8fb9\u7801",
                "\u53f3\u8fb9\u7801", "\u9ad8\u7801", "\u4f4e\u7801", "\u5929\u7384\u7801", "\u5730\u673a\u7801",
                "\u9ed1\u7801", "\u767d\u7801", "\u98ce\u7801", "\u96e8\u7801", "\u6df1\u7801", "\u6d45\u7801",
                "\u987a\u7801", "\u9006\u7801", "\u957f\u7801", "\u77ed\u7801", "\u70ed\u7801", "\u51b7\u7801",
                "\u7231\u7801", "\u6068\u7801", "\u614e\u7801", "\u62fc\u7801", "\u535a\u7801", "\u4e09\u89d2\u7801",
                "\u56db\u65b9\u7801", "\u7c73\u5b57\u7801", "\u8c46\u5b50\u7801"}), new ByLengthComparator());
        // Fifteen source-to-target pairs kept in their written order; several sources can share
        // one target, as the first two pairs do, and one target here is itself also listed as an
        // item of loveHateItems.
        aliases = CollectionsKt.listOf(new l1.f_2[]{new l1.f_2("\u5bb6\u8096", "\u5bb6\u755c"),
                new l1.f_2("\u5bb6\u79bd", "\u5bb6\u755c"), new l1.f_2("\u91ce\u8096", "\u91ce\u517d"),
                new l1.f_2("\u4f53\u5927", "\u4f53\u5927\u8096"), new l1.f_2("\u4f53\u5c0f", "\u4f53\u5c0f\u8096"),
                new l1.f_2("\u614e\u7801", "\u6068\u7801"), new l1.f_2("\u6068", "\u6068\u7801"),
                new l1.f_2("\u7231", "\u7231\u7801"), new l1.f_2("\u524d\u843d", "\u524d\u843d\u7801"),
                new l1.f_2("\u540e\u843d", "\u540e\u843d\u7801"), new l1.f_2("\u5185\u56f4", "\u5185\u56f4\u7801"),
                new l1.f_2("\u5916\u56f4", "\u5916\u56f4\u7801"), new l1.f_2("\u7ea2\u6ce2", "\u7ea2"),
                new l1.f_2("\u84dd\u6ce2", "\u84dd"), new l1.f_2("\u7eff\u6ce2", "\u7eff")});
        // Eighteen sources, each made of an opening mark, a negated class of its own closing mark,
        // and that closing mark. Because the class excludes only the closing mark, a match ends at
        // the first closing mark and cannot run across two bracketed spans. ASCII brackets are
        // escaped where regex syntax needs it; the full-width and CJK marks are used as they are.
        Iterable bracketSources = CollectionsKt.listOf(new String[]{"\u3010[^\u3011]*\u3011", "\uff08[^\uff09]*\uff09", "\\([^)]*\\)",
                "\\[[^\\]]*\\]", "\\{[^}]*\\}", "<[^>]*>", "\u300a[^\u300b]*\u300b", "\u3016[^\u3017]*\u3017",
                "\u3008[^\u3009]*\u3009", "\u300c[^\u300d]*\u300d", "\u300e[^\u300f]*\u300f", "\uff3b[^\uff3d]*\uff3d",
                "\uff5b[^\uff5d]*\uff5d", "\uff1c[^\uff1e]*\uff1e", "\u3014[^\u3015]*\u3015", "\u00ab[^\u00bb]*\u00bb",
                "\u2039[^\u203a]*\u203a", "\ufe5d[^\ufe5e]*\ufe5e"});
        // collectionSizeOrDefault returns the real size, 18, because listOf yields a Collection;
        // the 10 would only apply to an Iterable that is not a Collection.
        ArrayList patterns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bracketSources, 10));
        // One G1.e_2 is built per source in list order, so index i of bracketPatterns corresponds
        // to source i of the list above.
        for (String source : (Iterable<String>) bracketSources) {
            patterns.add(new G1.e_2(source));
        }
        bracketPatterns = patterns;
    }

    /**
     * Draws content inside a box built from modifier, the value 140, and a background and border
     * with radius 8 and borderGray. changed holds one slot per parameter: mask 6 for modifier and
     * mask 0x30 for content. StatsScreen always passes 54, so both slots come preset: 54 & 6 = 6
     * and 54 & 0x30 = 48, dirty stays 54, and 54 & 0x13 = 18 takes the skip branch whenever
     * composer.B() returns true.
     */
    public static final void StatCard(N.o_2 modifier, J.a_2 content, B.q_2 composer, int changed) {
        composer.U(1950371061);
        int dirty;
        // When the modifier slot is clear, composer.e decides between 4 and 2 for it; only 2
        // passes the skip test below, because 0x13 keeps the low bit of the slot and 18 requires
        // that bit to be set.
        if ((changed & 6) == 0) {
            dirty = (composer.e(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots; 18 means bit 0 clear, modifier low bit
        // (2) set and content low bit (16) set. A slot that recorded 4 or 32 leaves its low bit
        // clear, so the body runs.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.O();
        } else {
            N.o_2 sized = androidx.compose.foundation.layout.a_2.c(modifier, 140);
            long cardColor = U.o_2.d(4294638332L);
            float radius = 8;
            N.o_2 withBackground = androidx.compose.foundation.a_2.b(sized, cardColor, s.e_2.a(radius));
            s.d_2 shape = s.e_2.a(radius);
            N.o_2 cardModifier = androidx.compose.foundation.layout.a_2.e(a.a_2.e(withBackground, 1, borderGray, shape), radius);
            // From here to composer.p(true) is the emit sequence every container in this file
            // repeats: measure policy, key hash, locals, materialized modifier, composer.V(), a
            // branch between composer.k(factory) and composer.e0(), three B.d_2.N calls and a
            // conditional B.m_2.K. The content call sits after the last B.d_2.N and before
            // composer.p(true), as it does in every copy.
            k0.r_2 measurePolicy = q.l_2.e(N.b_2.d, false);
            int keyHash = composer.N;
            r0_2 locals = composer.l();
            N.o_2 materialized = N.a_2.d(composer, cardModifier);
            m0.j_2 factory = m0.e_2.b;
            composer.V();
            if (composer.M_3) {
                composer.k(factory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, measurePolicy, m0.e_2.e);
            B.d_2.N(composer, locals, m0.e_2.d);
            m0.d_2 keyHashSetter = m0.e_2.f;
            // B.m_2.K runs when composer.M_3 is true or when the value composer.K() returns is not
            // equal to keyHash; otherwise it is skipped.
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), keyHash)) {
                B.m_2.K(keyHash, composer, keyHash, keyHashSetter);
            }
            B.d_2.N(composer, materialized, m0.e_2.c);
            // dirty >> 3 & 0xe moves the content slot into the first-parameter position for the
            // lambda call; with dirty 54 that is 54 >> 3 = 6, and 6 & 0xe = 6.
            content.g(composer, dirty >> 3 & 0xe);
            composer.p(true);
        }
        // Reached on both the skip and the compose branch; ActionContent receives the caller's
        // changed, not dirty.
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionContent(modifier, content, changed);
        }
    }

    /**
     * Draws a tappable box whose background, text colour and border colour all come from
     * tone.ordinal(). The four parameters use the slots masked 6, 0x30, 0x180 and 0xc00 of
     * changed, and skipping needs (dirty & 0x493) == 1170, meaning bit 0 clear and the low bit of
     * every slot set. Worked example: StatsScreen passes 54, presetting text and tone; if modifier
     * and onClick both compare equal, dirty is 54 | 128 | 1024 = 1206, and 1206 & 0x493 = 1170, so
     * the body is skipped.
     */
    public static final void ActionButton(String text, Tone tone, N.o_2 modifier, x1.a_2 onClick, B.q_2 composer, int changed) {
        composer.U(1549280114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(tone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.O();
        } else {
            // Ordinals 0, 1 and 2 are handled; others throw NoWhenBranchMatchedException. The same
            // three-way switch appears again for the text color and the border color, so a new
            // Tone constant needs a branch in all three.
            int ordinal = tone.ordinal();
            U.G_2 brushLinearGradient;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    brushLinearGradient = dangerBrush;
                } else {
                    // Ordinal 1 builds its background from the same constant used twice as start
                    // and end stop, and does so on every call; ordinal 0 below follows the same
                    // pattern with a different constant.
                    long startValue = U.o_2.d(4294963696L);
                    U.t_2 startColor = new U.t_2(startValue);
                    long endValue = U.o_2.d(4294963696L);
                    brushLinearGradient = A0.a_2.l(CollectionsKt.listOf(new U.t_2[]{startColor, new U.t_2(endValue)}));
                }
            } else {
                long startValue = U.o_2.d(4293325555L);
                U.t_2 startColor = new U.t_2(startValue);
                long endValue = U.o_2.d(4293325555L);
                brushLinearGradient = A0.a_2.l(CollectionsKt.listOf(new U.t_2[]{startColor, new U.t_2(endValue)}));
            }
            int textOrdinal = tone.ordinal();
            // borderColor starts as primaryBlue and is reassigned only for ordinals 1 and 2
            // further down, so ordinal 0 keeps primaryBlue for both its text and its border.
            long borderColor = primaryBlue;
            long textColor;
            if (textOrdinal != 0) {
                if (textOrdinal != 1) {
                    if (textOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    textColor = U.t_2.c;
                } else {
                    textColor = U.o_2.d(4292423718L);
                }
            } else {
                textColor = borderColor;
            }
            // The value 30 and radius 6 are fixed for every tone; only the background value and
            // the two colours vary by ordinal.
            N.o_2 sized = androidx.compose.foundation.layout.a_2.c(modifier, 30);
            float radius = 6;
            N.o_2 withBackground = androidx.compose.foundation.a_2.a(sized, brushLinearGradient, s.e_2.a(radius));
            float borderWidth = 1;
            int borderOrdinal = tone.ordinal();
            if (borderOrdinal != 0) {
                if (borderOrdinal != 1) {
                    if (borderOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    borderColor = U.t_2.f;
                } else {
                    borderColor = U.o_2.d(4294954183L);
                }
            }
            N.o_2 bordered = a.a_2.e(withBackground, borderWidth, borderColor, s.e_2.a(radius));
            composer.T(1752909290);
            // onClickChanged is 1 only when the onClick slot of dirty is exactly 2048; with the
            // two callers in this class (changed 54 and 0) that slot is always filled by
            // composer.g(onClick) with either 2048 or 1024.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = composer.K();
            // A new DelegatingAction wrapping onClick is stored when onClick compared as changed
            // or the slot still holds B.l_2.a; otherwise the stored instance is reused, so
            // clickAction stays the same object while onClick is unchanged.
            if (onClickChanged != 0 || rememberedClick == B.l_2.a) {
                rememberedClick = new DelegatingAction(onClick, 1);
                composer.b0(rememberedClick);
            }
            x1.a_2 clickAction = (x1.a_2) rememberedClick;
            composer.p(false);
            N.o_2 clickable = androidx.compose.foundation.a_2.d(bordered, false, null, clickAction, 7);
            k0.r_2 measurePolicy = q.l_2.e(N.b_2.h, false);
            int keyHash = composer.N;
            r0_2 locals = composer.l();
            N.o_2 materialized = N.a_2.d(composer, clickable);
            m0.j_2 factory = m0.e_2.b;
            composer.V();
            if (composer.M_3) {
                composer.k(factory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, measurePolicy, m0.e_2.e);
            B.d_2.N(composer, locals, m0.e_2.d);
            m0.d_2 keyHashSetter = m0.e_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), keyHash)) {
                B.m_2.K(keyHash, composer, keyHash, keyHashSetter);
            }
            B.d_2.N(composer, materialized, m0.e_2.c);
            // The flags expression dirty & 0xe | 0x30c00 forwards only the text slot from dirty
            // plus fixed bits for the other arguments; for dirty 1206 that slot is 1206 & 0xe = 6.
            y.f_2.a(text, null, textColor, A1.a_2.B(12), null, A0.n_2.h, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, dirty & 0xe | 0x30c00, 3072, 122834);
            composer.p(true);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            // ActionButtonRecompose receives all five arguments as the caller gave them, including
            // changed rather than dirty.
            scope.d = new ActionButtonRecompose(text, tone, modifier, onClick, changed);
        }
    }

    /**
     * Takes no input besides changed, and every call in StatsScreen passes 0, so the body is
     * skipped whenever composer.B() returns true. Otherwise it emits a spacer from gap 6, an item
     * from a_2.a, the value 1 and a fixed colour, then a second spacer with the same gap.
     */
    public static final void SectionDivider(B.q_2 composer, int changed) {
        composer.U(-872223507);
        if (changed == 0 && composer.B()) {
            composer.O();
        } else {
            N.l_2 base = N.l_2.a;
            float gap = 6;
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(base, gap));
            q.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.a,
                    1), U.o_2.d(4293454576L), U.o_2.a), composer, 6);
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(base, gap));
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            // RecomposeCallback is built from changed and the int 1.
            scope.d = new RecomposeCallback(changed, 1);
        }
    }

    /**
     * Lays out one row: a chip per string in items, then one Danger-toned ActionButton per
     * StatAction in extra. Each chip's gestures go through a ChipGestureHandler built from
     * onDetail, the item and onSelect. Bit 8 of defaults means extra was not supplied. Worked
     * example: changed 6, defaults 8 and callbacks that compare equal give dirty 6 | 16 | 128 |
     * 3072 = 3222, and 3222 & 0x493 = 1170, so the whole row is skipped.
     */
    public static final void ChipGroup(List items, x1.c_2 onSelect, x1.c_2 onDetail, List extra, B.q_2 composer, int changed,
            int defaults) {
        composer.U(1185624190);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(onDetail) ? 256 : 128;
        }
        // Only bit 8 of defaults is read; any other bits a caller passes have no effect here.
        int extraDefault = defaults & 8;
        List extraActions;
        if (extraDefault != 0) {
            // 0xc00 sets both bits of the extra slot; 0x493 keeps only 1024 of them, which matches
            // the 1024 inside 1170, so an omitted extra never prevents skipping.
            dirty |= 0xc00;
            extraActions = extra;
        } else if ((changed & 0xc00) == 0) {
            extraActions = extra;
            dirty |= composer.g(extra) ? 2048 : 1024;
        } else {
            extraActions = extra;
        }
        if ((dirty & 0x493) != 1170 || !composer.B()) {
            // The fallback to emptyList happens only on the composing path. When the call skips,
            // extraActions stays what was passed (null from StatsScreen), and that is what the
            // recompose entry captures along with defaults 8.
            if (extraDefault != 0) {
                extraActions = CollectionsKt.emptyList();
            }
            // The row gets a_2.a with the arguments 0.0F, 3 and 1, the arrangement new q.e_2(4)
            // and the alignment N.b_2.m, the same alignment StatsScreen uses for its own rows.
            N.o_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.a, 0.0F, 3, 1);
            q.a_2 startArrangement = q.g_2.a;
            q.B_2 rowPolicy = q.A_2.a(new q.e_2(4), N.b_2.m, composer, 6);
            int rowHash = composer.N;
            r0_2 rowLocals = composer.l();
            N.o_2 rowMaterialized = N.a_2.d(composer, rowModifier);
            m0.j_2 rowFactory = m0.e_2.b;
            composer.V();
            if (composer.M_3) {
                composer.k(rowFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, rowPolicy, m0.e_2.e);
            B.d_2.N(composer, rowLocals, m0.e_2.d);
            m0.d_2 rowHashSetter = m0.e_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.K(), rowHash)) {
                B.m_2.K(rowHash, composer, rowHash, rowHashSetter);
            }
            B.d_2.N(composer, rowMaterialized, m0.e_2.c);
            // This composer.T pairs with the composer.p(false) after the chip loop, and each
            // chip's composer.T(-1023808522) pairs with the composer.p(false) right after its
            // handler lookup, so the pairs stay balanced whether items has zero or many elements.
            composer.T(-1370648186);
            Iterator iterator = items.iterator();
            a0_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is assigned before the hasNext test so that it is definitely set after
                // break, even for an empty items list; the action loop below compares against it.
                empty = B.l_2.a;
                if (!hasNext) {
                    break;
                }
                String item = (String) iterator.next();
                // Chips mentioning red or green take that tint, all others the default one.
                N.o_2 chipModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(q.C_2.b(1.0F),
                        30), StringsKt.contains(item, "\u7ea2", false) ? redTint : StringsKt.contains(item, "\u7eff", false) ? greenTint : defaultTint,
                        s.e_2.a(6));
                composer.T(-1023808522);
                // The handler is rebuilt when the onDetail slot is 256, when composer.e(item)
                // reports a change, or when the onSelect slot is 32; all three values are passed
                // into ChipGestureHandler, so reusing an old instance would keep the values it was
                // built with.
                boolean handlerChanged = (dirty & 0x380) == 256 | composer.e(item) | (dirty & 0x70) == 32;
                Object rememberedHandler = composer.K();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new ChipGestureHandler(onDetail, item, onSelect, null);
                    composer.b0(rememberedHandler);
                }
                x1.e_2 gestureHandler = (x1.e_2) rememberedHandler;
                composer.p(false);
                // pointerInput takes item as its key and gestureHandler as its block; Compose
                // restarts the pointer block when the key changes.
                N.o_2 gestureModifier = chipModifier.f(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(N.l_2.a, item, gestureHandler));
                k0.r_2 chipPolicy = q.l_2.e(N.b_2.h, false);
                int chipHash = composer.N;
                r0_2 chipLocals = composer.l();
                N.o_2 chipMaterialized = N.a_2.d(composer, gestureModifier);
                m0.j_2 chipFactory = m0.e_2.b;
                composer.V();
                if (composer.M_3) {
                    composer.k(chipFactory);
                } else {
                    composer.e0();
                }
                B.d_2.N(composer, chipPolicy, m0.e_2.e);
                B.d_2.N(composer, chipLocals, m0.e_2.d);
                m0.d_2 chipHashSetter = m0.e_2.f;
                if (composer.M_3 || !Intrinsics.areEqual(composer.K(), chipHash)) {
                    B.m_2.K(chipHash, composer, chipHash, chipHashSetter);
                }
                B.d_2.N(composer, chipMaterialized, m0.e_2.c);
                long fontSize = A1.a_2.B(13);
                // Chip text is drawn with U.t_2.c and the value A1.a_2.B(13), while ActionButton
                // labels use A1.a_2.B(12).
                y.f_2.a(item, null, U.t_2.c, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 3456, 3072, 122866);
                composer.p(true);
            }
            // Closes the chip-loop group; the composer.T that follows opens the group for the
            // extra buttons, which is closed by the first composer.p(false) after that loop.
            composer.p(false);
            composer.T(-1370627613);
            // Each element must be an ActionItem and the list must be non-null here. From
            // StatsScreen it is either the empty list, via defaults 8, or a one-element list.
            for (StatAction action : (List<StatAction>) extraActions) {
                // Chips and extra buttons both receive q.C_2.b(1.0F), so they share the row on
                // equal terms.
                String label = action.label;
                N.o_2 weighted = q.C_2.b(1.0F);
                composer.T(-1023792745);
                // The click wrapper is rebuilt only when composer.e(action) reports a change or
                // the slot is empty; StatsScreen builds a new StatAction on every run, so reuse
                // depends on how composer.e compares StatAction instances.
                boolean actionChanged = composer.e(action);
                Object rememberedClick = composer.K();
                if (actionChanged || rememberedClick == empty) {
                    rememberedClick = new ActionTask(1, action);
                    composer.b0(rememberedClick);
                }
                x1.a_2 clickAction = (x1.a_2) rememberedClick;
                composer.p(false);
                // changed 0 leaves all four ActionButton slots unset, so every argument is
                // compared inside ActionButton.
                ActionButton(label, Tone.Danger, weighted, clickAction, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.O();
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            // ParamLambda also keeps defaults, so bit 8 travels with the stored arguments.
            scope.d = new ParamLambda(items, onSelect, onDetail, extraActions, changed, defaults);
        }
    }

    /**
     * Only bit 0 of changed is tested before skipping; onBack has no slot check. Five holders are
     * created once each behind the B.l_2.a check and shared by every callback below: table from
     * A1.a_2.M(context), resultText starting as the empty string, filterBrackets from the stored
     * setting, resultDialogVisible starting false and popupState starting null. input is
     * different: it is read from FormulaStatBus.getInput() on every run and never stored in a
     * slot.
     */
    public static final void StatsScreen(x1.a_2 onBack, B.q_2 composer, int changed) {
        composer.U(-757154423);
        if ((changed & 1) == 0 && composer.B()) {
            composer.O();
        } else {
            // The value of composer.j(W_2.b) is cast to Context; the same context later keys
            // several callbacks through composer.g(context).
            Context context = (Context) composer.j(W_2.b);
            composer.T(917553620);
            Object rememberedTable = composer.K();
            a0_2 empty = B.l_2.a;
            if (rememberedTable == empty) {
                // The condition only checks for B.l_2.a, so table is built from the first context
                // seen and is not rebuilt if a different Context arrives later; callbacks keyed on
                // context are rebuilt then, but they still capture this same table.
                rememberedTable = A1.a_2.M(context);
                composer.b0(rememberedTable);
            }
            ZodiacTable table = (ZodiacTable) rememberedTable;
            composer.s();
            // Read fresh on every run rather than remembered; each callback that captures input is
            // keyed on composer.e(input) and is rebuilt when that reports a change.
            g0_2 input = FormulaStatBus.getInput();
            composer.T(917557903);
            Object rememberedResult = composer.K();
            if (rememberedResult == empty) {
                // resultText starts as the empty string and is captured by the result card, the
                // result dialog and the copy, save, compute and clear callbacks.
                rememberedResult = B.d_2.G("");
                composer.b0(rememberedResult);
            }
            g0_2 resultText = (g0_2) rememberedResult;
            composer.s();
            composer.T(917561146);
            Object rememberedFilter = composer.K();
            if (rememberedFilter == empty) {
                // Bracket filtering is on unless the stored setting says "false".
                String setting = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                        .getString("filter_bracket_content", "true");
                // The stored string has its double quotes removed (replace) and is then
                // trimmed before the comparison. Only a result equal to "false" turns filtering
                // off; the default "true" and any other value leave it on. The preference is read
                // only while the slot still holds `empty`; after that the cached holder is reused.
                rememberedFilter = B.d_2.G(!Intrinsics.areEqual(setting != null ? StringsKt.trim(StringsKt.replace(setting, "\"", "", false)).toString() : null,
                        "false"));
                composer.b0(rememberedFilter);
            }
            // filterBrackets is read by the filter label and passed to ToggleAction and StatsTask;
            // after the first run the preference file is no longer consulted here.
            g0_2 filterBrackets = (g0_2) rememberedFilter;
            composer.s();
            composer.T(917568114);
            Object rememberedDialog = composer.K();
            if (rememberedDialog == empty) {
                rememberedDialog = B.d_2.G(Boolean.FALSE);
                composer.b0(rememberedDialog);
            }
            g0_2 resultDialogVisible = (g0_2) rememberedDialog;
            composer.s();
            composer.T(917569793);
            Object rememberedPopup = composer.K();
            if (rememberedPopup == empty) {
                rememberedPopup = B.d_2.G(null);
                composer.b0(rememberedPopup);
            }
            g0_2 popupState = (g0_2) rememberedPopup;
            composer.s();
            N.l_2 base = N.l_2.a;
            N.o_2 fillElement = androidx.compose.foundation.layout.a_2.b;
            long background = pageBackground;
            // The root container takes pageBackground and a_2.b. Every container below repeats the
            // emit sequence described in StatCard, but here it calls composer.A() and the m0.e_2
            // getter methods where StatCard reads composer.M_3 and the m0.e_2 static fields.
            N.o_2 rootModifier = androidx.compose.foundation.a_2.c(background, fillElement);
            q.a_2 defaultArrangement = q.g_2.a;
            N.e_2 columnAlignment = N.b_2.o;
            q.r_2 rootPolicy = q.p_2.a(columnAlignment, composer, 0);
            int rootHash = B.d_2.A(composer);
            r0_2 rootLocals = composer.x();
            N.o_2 rootMaterialized = N.a_2.d(composer, rootModifier);
            m0.j_2 rootFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(rootFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, rootPolicy, m0.e_2.c());
            B.d_2.N(composer, rootLocals, m0.e_2.e());
            m0.d_2 rootHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), rootHash)) {
                B.m_2.K(rootHash, composer, rootHash, rootHashSetter);
            }
            B.d_2.N(composer, rootMaterialized, m0.e_2.d());
            N.o_2 panelWidth = androidx.compose.foundation.layout.a_2.b(base);
            long white = U.t_2.c;
            N.o_2 panelBackground = androidx.compose.foundation.a_2.c(white, panelWidth);
            float padding = 8;
            N.o_2 panelModifier = androidx.compose.foundation.layout.a_2.f(panelBackground, padding, padding);
            q.r_2 panelPolicy = q.p_2.a(columnAlignment, composer, 0);
            int panelHash = B.d_2.A(composer);
            r0_2 panelLocals = composer.x();
            N.o_2 panelMaterialized = N.a_2.d(composer, panelModifier);
            m0.j_2 panelFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(panelFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, panelPolicy, m0.e_2.c());
            B.d_2.N(composer, panelLocals, m0.e_2.e());
            m0.d_2 panelHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), panelHash)) {
                B.m_2.K(panelHash, composer, panelHash, panelHashSetter);
            }
            B.d_2.N(composer, panelMaterialized, m0.e_2.d());
            N.f_2 rowAlignment = N.b_2.m;
            q.a_2 startArrangement = q.g_2.a;
            // The card row holds two children: the column given q.C_2.b(1.0F) with the header,
            // filter toggle and input card, and the column built from a_2.m(140) with the result
            // header and result card, separated by a spacer from a_2.m(padding).
            q.B_2 cardsPolicy = q.A_2.a(startArrangement, rowAlignment, composer, 48);
            int cardsHash = B.d_2.A(composer);
            r0_2 cardsLocals = composer.x();
            N.o_2 cardsMaterialized = N.a_2.d(composer, base);
            m0.j_2 cardsFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(cardsFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, cardsPolicy, m0.e_2.c());
            B.d_2.N(composer, cardsLocals, m0.e_2.e());
            m0.d_2 cardsHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), cardsHash)) {
                B.m_2.K(cardsHash, composer, cardsHash, cardsHashSetter);
            }
            B.d_2.N(composer, cardsMaterialized, m0.e_2.d());
            N.o_2 inputWeight = q.C_2.b(1.0F);
            q.r_2 inputPolicy = q.p_2.a(columnAlignment, composer, 0);
            int inputHash = B.d_2.A(composer);
            r0_2 inputLocals = composer.x();
            N.o_2 inputMaterialized = N.a_2.d(composer, inputWeight);
            m0.j_2 inputFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(inputFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, inputPolicy, m0.e_2.c());
            B.d_2.N(composer, inputLocals, m0.e_2.e());
            m0.d_2 inputHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), inputHash)) {
                B.m_2.K(inputHash, composer, inputHash, inputHashSetter);
            }
            B.d_2.N(composer, inputMaterialized, m0.e_2.d());
            float headerHeight = 20;
            N.o_2 inputHeaderModifier = androidx.compose.foundation.layout.a_2.c(base, headerHeight);
            N.f_2 headerAlignment = N.b_2.n;
            q.B_2 inputHeaderPolicy = q.A_2.a(startArrangement, headerAlignment, composer, 48);
            int inputHeaderHash = B.d_2.A(composer);
            r0_2 inputHeaderLocals = composer.x();
            N.o_2 inputHeaderMaterialized = N.a_2.d(composer, inputHeaderModifier);
            m0.j_2 inputHeaderFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(inputHeaderFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, inputHeaderPolicy, m0.e_2.c());
            B.d_2.N(composer, inputHeaderLocals, m0.e_2.e());
            m0.d_2 inputHeaderHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), inputHeaderHash)) {
                B.m_2.K(inputHeaderHash, composer, inputHeaderHash, inputHeaderHashSetter);
            }
            B.d_2.N(composer, inputHeaderMaterialized, m0.e_2.d());
            long headerFontSize = A1.a_2.B(13);
            A0.n_2 unusedWeight = A0.n_2.e;
            A0.n_2 headerWeight = A0.i_2.b();
            long headerColor = statsTextColor;
            // The header label gets statsTextColor, the value A1.a_2.B(13) and the weight from
            // A0.i_2.b(); the result header below uses the same colour and weight with
            // A1.a_2.B(12).
            y.f_2.a("\u7edf\u8ba1\u6570\u636e\uff1a", null, headerColor, headerFontSize, null, headerWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            q.b_2.a(composer, q.C_2.b(1.0F));
            composer.T(1782112909);
            Object rememberedToggle = composer.K();
            if (rememberedToggle == empty) {
                // ToggleAction is created once with filterBrackets and 0 and never rebuilt; no key
                // is needed because filterBrackets is the same remembered holder on every run.
                rememberedToggle = new ToggleAction(filterBrackets, 0);
                composer.b0(rememberedToggle);
            }
            x1.a_2 toggleFilter = (x1.a_2) rememberedToggle;
            composer.s();
            N.o_2 filterClickable = androidx.compose.foundation.a_2.d(base, false, null, toggleFilter, 7);
            float smallGap = 2;
            N.o_2 filterModifier = androidx.compose.foundation.layout.a_2.g(filterClickable, smallGap, 0.0F, 2);
            k0.r_2 filterPolicy = q.l_2.e(N.b_2.d, false);
            int filterHash = B.d_2.A(composer);
            r0_2 filterLocals = composer.x();
            N.o_2 filterMaterialized = N.a_2.d(composer, filterModifier);
            m0.j_2 filterFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(filterFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, filterPolicy, m0.e_2.c());
            B.d_2.N(composer, filterLocals, m0.e_2.e());
            m0.d_2 filterHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), filterHash)) {
                B.m_2.K(filterHash, composer, filterHash, filterHashSetter);
            }
            B.d_2.N(composer, filterMaterialized, m0.e_2.d());
            // Both the label and its colour follow filterBrackets.getValue(): one box character
            // and primaryBlue when filtering is on, the other box character and a fixed colour
            // from U.o_2.d when it is off.
            String filterLabel = (((Boolean) filterBrackets.getValue()).booleanValue() ? "\u2611" : "\u2610")
                    .concat(" \u8fc7\u6ee4\u62ec\u53f7\u5185\u5bb9");
            long filterFontSize = A1.a_2.B(12);
            y.f_2.a(filterLabel, null, ((Boolean) filterBrackets.getValue()).booleanValue() ? primaryBlue : U.o_2.d(4287137928L),
                    filterFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // These two composer.r() calls match, innermost first, the composer.V() calls made for
            // the filter box and for the input header row.
            composer.r();
            composer.r();
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(base, smallGap));
            // The two cards share the ResultContent class: the input card passes input and 0, the
            // result card passes resultText and 1. changed 54 presets both StatCard slots, so
            // neither argument is compared inside StatCard.
            StatCard(androidx.compose.foundation.layout.a_2.b(base), J.f_2.c(-246456162, new ResultContent(input, 0), composer),
                    composer, 54);
            // Matches the composer.V() of the column that holds the input header and input card.
            composer.r();
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.m(padding));
            N.o_2 resultColumnModifier = androidx.compose.foundation.layout.a_2.m(140);
            q.r_2 resultColumnPolicy = q.p_2.a(columnAlignment, composer, 0);
            int resultColumnHash = B.d_2.A(composer);
            r0_2 resultColumnLocals = composer.x();
            N.o_2 resultColumnMaterialized = N.a_2.d(composer, resultColumnModifier);
            m0.j_2 resultColumnFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(resultColumnFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, resultColumnPolicy, m0.e_2.c());
            B.d_2.N(composer, resultColumnLocals, m0.e_2.e());
            m0.d_2 resultColumnHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), resultColumnHash)) {
                B.m_2.K(resultColumnHash, composer, resultColumnHash, resultColumnHashSetter);
            }
            B.d_2.N(composer, resultColumnMaterialized, m0.e_2.d());
            N.o_2 resultHeaderModifier = androidx.compose.foundation.layout.a_2.c(base, headerHeight);
            q.B_2 resultHeaderPolicy = q.A_2.a(startArrangement, headerAlignment, composer, 48);
            int resultHeaderHash = B.d_2.A(composer);
            r0_2 resultHeaderLocals = composer.x();
            N.o_2 resultHeaderMaterialized = N.a_2.d(composer, resultHeaderModifier);
            m0.j_2 resultHeaderFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(resultHeaderFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, resultHeaderPolicy, m0.e_2.c());
            B.d_2.N(composer, resultHeaderLocals, m0.e_2.e());
            m0.d_2 resultHeaderHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), resultHeaderHash)) {
                B.m_2.K(resultHeaderHash, composer, resultHeaderHash, resultHeaderHashSetter);
            }
            B.d_2.N(composer, resultHeaderMaterialized, m0.e_2.d());
            y.f_2.a("\u7edf\u8ba1\u7ed3\u679c\uff1a", null, headerColor, A1.a_2.B(12), null, A0.i_2.b(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            q.b_2.a(composer, q.C_2.b(1.0F));
            // The arrow character depends on resultDialogVisible; a tap runs
            // ContextCallback(context, 0, resultDialogVisible), which is rebuilt only when
            // composer.g(context) reports a change.
            String arrow = ((Boolean) resultDialogVisible.getValue()).booleanValue() ? "\u25b2" : "\u25bc";
            long arrowFontSize = A1.a_2.B(12);
            composer.T(1782192817);
            boolean arrowContextChanged = composer.g(context);
            Object rememberedArrow = composer.K();
            if (arrowContextChanged || rememberedArrow == empty) {
                rememberedArrow = new ContextCallback(context, 0, resultDialogVisible);
                composer.b0(rememberedArrow);
            }
            x1.a_2 arrowClick = (x1.a_2) rememberedArrow;
            composer.s();
            y.f_2.a(arrow,
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(base, false, null, arrowClick, 7),
                    smallGap, 0.0F, 2), primaryBlue, arrowFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131056);
            composer.r();
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(base, smallGap));
            StatCard(androidx.compose.foundation.layout.a_2.b(base),
                    J.f_2.c(1654923143, new ResultContent(resultText, 1), composer), composer, 54);
            // These three composer.r() calls match, in reverse order, the composer.V() calls of
            // the result column, the card row and the panel; a container added or removed above
            // needs its own matching pair.
            composer.r();
            composer.r();
            composer.r();
            // A spacer built from pageBackground, a_2.b and padding 8 separates the panel from the
            // column built on scrollModifier, reusing the root's background value.
            q.b_2.a(composer,
                    androidx.compose.foundation.a_2.c(background,
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.b(base), padding)));
            N.o_2 scrollBase = androidx.compose.foundation.layout.a_2.b(base);
            // The constant weight 1.0 always passes this check; a weight changed to zero or below
            // would throw IllegalArgumentException here during composition.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            N.o_2 scrollModifier = A1.a_2.Y(scrollBase.f(new LayoutWeightElement(a.a_2.l(1.0F, Float.MAX_VALUE), true)),
                    A1.a_2.R(composer));
            q.r_2 scrollPolicy = q.p_2.a(columnAlignment, composer, 0);
            int scrollHash = B.d_2.A(composer);
            r0_2 scrollLocals = composer.x();
            N.o_2 scrollMaterialized = N.a_2.d(composer, scrollModifier);
            m0.j_2 scrollFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(scrollFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, scrollPolicy, m0.e_2.c());
            B.d_2.N(composer, scrollLocals, m0.e_2.e());
            m0.d_2 scrollHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), scrollHash)) {
                B.m_2.K(scrollHash, composer, scrollHash, scrollHashSetter);
            }
            B.d_2.N(composer, scrollMaterialized, m0.e_2.d());
            N.o_2 gridBackground = androidx.compose.foundation.a_2.c(white, androidx.compose.foundation.layout.a_2.b(base));
            float gridSpacing = 4;
            N.o_2 gridModifier = androidx.compose.foundation.layout.a_2.f(gridBackground, gridSpacing, 6);
            q.r_2 gridPolicy = q.p_2.a(columnAlignment, composer, 0);
            int gridHash = B.d_2.A(composer);
            r0_2 gridLocals = composer.x();
            N.o_2 gridMaterialized = N.a_2.d(composer, gridModifier);
            m0.j_2 gridFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(gridFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, gridPolicy, m0.e_2.c());
            B.d_2.N(composer, gridLocals, m0.e_2.e());
            m0.d_2 gridHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), gridHash)) {
                B.m_2.K(gridHash, composer, gridHash, gridHashSetter);
            }
            B.d_2.N(composer, gridMaterialized, m0.e_2.d());
            // Every chip row follows the same four steps: build the item list, remember
            // InputAppender(input, code) keyed on composer.e(input), remember
            // CategoryOpener(table, popupState, code) keyed on composer.g(table), then call
            // ChipGroup. Across the twenty rows each InputAppender code from 0 to 19 and each
            // CategoryOpener code from 0 to 19 is used exactly once, and a row's two codes are not
            // always equal; this row uses 0 and 5.
            List zodiacItems = CollectionsKt.listOf(new String[]{"\u9f20", "\u725b", "\u864e", "\u5154", "\u9f99", "\u86c7", "\u9a6c",
                    "\u7f8a", "\u7334", "\u9e21", "\u72d7", "\u732a"});
            composer.T(649946686);
            boolean zodiacInputChanged = composer.e(input);
            Object zodiacSelectValue = composer.K();
            if (zodiacInputChanged || zodiacSelectValue == empty) {
                zodiacSelectValue = new InputAppender(input, 0);
                composer.b0(zodiacSelectValue);
            }
            // The remembered value is cast first to y1.f_2 and then to x1.c_2, so InputAppender
            // must be assignable to both; CategoryOpener values go through the same pair of casts.
            y1.f_2 zodiacSelectFunction = (y1.f_2) zodiacSelectValue;
            composer.s();
            x1.c_2 zodiacSelect = (x1.c_2) zodiacSelectFunction;
            composer.T(649947291);
            boolean zodiacTableChanged = composer.g(table);
            Object zodiacDetailValue = composer.K();
            if (zodiacTableChanged || zodiacDetailValue == empty) {
                zodiacDetailValue = new CategoryOpener(table, popupState, 5);
                composer.b0(zodiacDetailValue);
            }
            y1.f_2 zodiacDetail = (y1.f_2) zodiacDetailValue;
            composer.s();
            // changed 6 presets the items slot, so the list is not compared even though it is
            // rebuilt every composition. defaults 8 selects the empty list for extra.
            ChipGroup(zodiacItems, zodiacSelect, (x1.c_2) zodiacDetail, null, composer, 6, 8);
            // Rows are grouped for display, not by category: this row mixes items from
            // tailBigSmallItems, tailItems, sumOddEvenItems and sumBigSmallItems, with codes 9 and
            // 15.
            List bigTailItems = CollectionsKt.listOf(new String[]{"\u5927\u5c3e", "0\u5c3e", "1\u5c3e", "2\u5c3e", "3\u5c3e", "4\u5c3e",
                    "\u5408\u5355", "\u5408\u5927"});
            composer.T(649950366);
            boolean bigTailInputChanged = composer.e(input);
            Object bigTailSelectValue = composer.K();
            if (bigTailInputChanged || bigTailSelectValue == empty) {
                bigTailSelectValue = new InputAppender(input, 9);
                composer.b0(bigTailSelectValue);
            }
            y1.f_2 bigTailSelectFunction = (y1.f_2) bigTailSelectValue;
            composer.s();
            x1.c_2 bigTailSelect = (x1.c_2) bigTailSelectFunction;
            composer.T(649950971);
            boolean bigTailTableChanged = composer.g(table);
            Object bigTailDetailValue = composer.K();
            if (bigTailTableChanged || bigTailDetailValue == empty) {
                bigTailDetailValue = new CategoryOpener(table, popupState, 15);
                composer.b0(bigTailDetailValue);
            }
            y1.f_2 bigTailDetail = (y1.f_2) bigTailDetailValue;
            composer.s();
            ChipGroup(bigTailItems, bigTailSelect, (x1.c_2) bigTailDetail, null, composer, 6, 8);
            // Mirror of the previous row with the other member of each pair and tails 5 to 9;
            // codes 17 and 18.
            List smallTailItems = CollectionsKt.listOf(new String[]{"\u5c0f\u5c3e", "5\u5c3e", "6\u5c3e", "7\u5c3e", "8\u5c3e", "9\u5c3e",
                    "\u5408\u53cc", "\u5408\u5c0f"});
            composer.T(649954046);
            boolean smallTailInputChanged = composer.e(input);
            Object smallTailSelectValue = composer.K();
            if (smallTailInputChanged || smallTailSelectValue == empty) {
                smallTailSelectValue = new InputAppender(input, 17);
                composer.b0(smallTailSelectValue);
            }
            y1.f_2 smallTailSelectFunction = (y1.f_2) smallTailSelectValue;
            composer.s();
            x1.c_2 smallTailSelect = (x1.c_2) smallTailSelectFunction;
            composer.T(649954651);
            boolean smallTailTableChanged = composer.g(table);
            Object smallTailDetailValue = composer.K();
            if (smallTailTableChanged || smallTailDetailValue == empty) {
                smallTailDetailValue = new CategoryOpener(table, popupState, 18);
                composer.b0(smallTailDetailValue);
            }
            y1.f_2 smallTailDetail = (y1.f_2) smallTailDetailValue;
            composer.s();
            ChipGroup(smallTailItems, smallTailSelect, (x1.c_2) smallTailDetail, null, composer, 6, 8);
            // Eight dividers split the twenty chip rows into groups of three, three, three, two
            // plus the button row, two, two, two and three.
            SectionDivider(composer, 0);
            // Sums 1 to 8 from sumItems; codes 18 and 19. The next row finishes the sums with 9 to
            // 13 and adds the first three elementItems strings, with codes 19 and 0.
            List lowSumItems = CollectionsKt.listOf(new String[]{"1\u5408", "2\u5408", "3\u5408", "4\u5408", "5\u5408", "6\u5408",
                    "7\u5408", "8\u5408"});
            composer.T(649958686);
            boolean lowSumInputChanged = composer.e(input);
            Object lowSumSelectValue = composer.K();
            if (lowSumInputChanged || lowSumSelectValue == empty) {
                lowSumSelectValue = new InputAppender(input, 18);
                composer.b0(lowSumSelectValue);
            }
            y1.f_2 lowSumSelectFunction = (y1.f_2) lowSumSelectValue;
            composer.s();
            x1.c_2 lowSumSelect = (x1.c_2) lowSumSelectFunction;
            composer.T(649959291);
            boolean lowSumTableChanged = composer.g(table);
            Object lowSumDetailValue = composer.K();
            if (lowSumTableChanged || lowSumDetailValue == empty) {
                lowSumDetailValue = new CategoryOpener(table, popupState, 19);
                composer.b0(lowSumDetailValue);
            }
            y1.f_2 lowSumDetail = (y1.f_2) lowSumDetailValue;
            composer.s();
            ChipGroup(lowSumItems, lowSumSelect, (x1.c_2) lowSumDetail, null, composer, 6, 8);
            List highSumItems = CollectionsKt.listOf(new String[]{"9\u5408", "10\u5408", "11\u5408", "12\u5408", "13\u5408", "\u91d1",
                    "\u6728", "\u6c34"});
            composer.T(649962398);
            boolean highSumInputChanged = composer.e(input);
            Object highSumSelectValue = composer.K();
            if (highSumInputChanged || highSumSelectValue == empty) {
                highSumSelectValue = new InputAppender(input, 19);
                composer.b0(highSumSelectValue);
            }
            y1.f_2 highSumSelectFunction = (y1.f_2) highSumSelectValue;
            composer.s();
            x1.c_2 highSumSelect = (x1.c_2) highSumSelectFunction;
            composer.T(649963003);
            boolean highSumTableChanged = composer.g(table);
            Object highSumDetailValue = composer.K();
            if (highSumTableChanged || highSumDetailValue == empty) {
                highSumDetailValue = new CategoryOpener(table, popupState, 0);
                composer.b0(highSumDetailValue);
            }
            y1.f_2 highSumDetail = (y1.f_2) highSumDetailValue;
            composer.s();
            ChipGroup(highSumItems, highSumSelect, (x1.c_2) highSumDetail, null, composer, 6, 8);
            // oddEvenItems, the four halfOddEvenItems and the last two elementItems strings; this
            // row and the next three use the same number for both codes, here 1.
            List oddEvenItems = CollectionsKt.listOf(new String[]{"\u5355", "\u53cc", "\u5927\u5355", "\u5927\u53cc", "\u5c0f\u5355",
                    "\u5c0f\u53cc", "\u706b", "\u571f"});
            composer.T(649965950);
            boolean oddEvenInputChanged = composer.e(input);
            Object oddEvenSelectValue = composer.K();
            if (oddEvenInputChanged || oddEvenSelectValue == empty) {
                oddEvenSelectValue = new InputAppender(input, 1);
                composer.b0(oddEvenSelectValue);
            }
            y1.f_2 oddEvenSelectFunction = (y1.f_2) oddEvenSelectValue;
            composer.s();
            x1.c_2 oddEvenSelect = (x1.c_2) oddEvenSelectFunction;
            composer.T(649966555);
            boolean oddEvenTableChanged = composer.g(table);
            Object oddEvenDetailValue = composer.K();
            if (oddEvenTableChanged || oddEvenDetailValue == empty) {
                oddEvenDetailValue = new CategoryOpener(table, popupState, 1);
                composer.b0(oddEvenDetailValue);
            }
            y1.f_2 oddEvenDetail = (y1.f_2) oddEvenDetailValue;
            composer.s();
            ChipGroup(oddEvenItems, oddEvenSelect, (x1.c_2) oddEvenDetail, null, composer, 6, 8);
            SectionDivider(composer, 0);
            // The wave strings appear in a different order from waveColorItems, and only three
            // halfWaveItems entries fit here; the next row takes the remaining three. Codes 2 and
            // 2.
            List colorItems = CollectionsKt.listOf(new String[]{"\u5927", "\u5c0f", "\u7ea2", "\u7eff", "\u84dd", "\u7ea2\u5355",
                    "\u7ea2\u53cc", "\u7eff\u5355"});
            composer.T(649970430);
            boolean colorInputChanged = composer.e(input);
            Object colorSelectValue = composer.K();
            if (colorInputChanged || colorSelectValue == empty) {
                colorSelectValue = new InputAppender(input, 2);
                composer.b0(colorSelectValue);
            }
            y1.f_2 colorSelectFunction = (y1.f_2) colorSelectValue;
            composer.s();
            x1.c_2 colorSelect = (x1.c_2) colorSelectFunction;
            composer.T(649971035);
            boolean colorTableChanged = composer.g(table);
            Object colorDetailValue = composer.K();
            if (colorTableChanged || colorDetailValue == empty) {
                colorDetailValue = new CategoryOpener(table, popupState, 2);
                composer.b0(colorDetailValue);
            }
            y1.f_2 colorDetail = (y1.f_2) colorDetailValue;
            composer.s();
            ChipGroup(colorItems, colorSelect, (x1.c_2) colorDetail, null, composer, 6, 8);
            // The rest of halfWaveItems plus the five halfHeadItems entries with the first suffix;
            // codes 3 and 3.
            List headOddItems = CollectionsKt.listOf(new String[]{"\u7eff\u53cc", "\u84dd\u5355", "\u84dd\u53cc", "0\u5934\u5355",
                    "1\u5934\u5355", "2\u5934\u5355", "3\u5934\u5355", "4\u5934\u5355"});
            composer.T(649974270);
            boolean headOddInputChanged = composer.e(input);
            Object headOddSelectValue = composer.K();
            if (headOddInputChanged || headOddSelectValue == empty) {
                headOddSelectValue = new InputAppender(input, 3);
                composer.b0(headOddSelectValue);
            }
            y1.f_2 headOddSelectFunction = (y1.f_2) headOddSelectValue;
            composer.s();
            x1.c_2 headOddSelect = (x1.c_2) headOddSelectFunction;
            composer.T(649974875);
            boolean headOddTableChanged = composer.g(table);
            Object headOddDetailValue = composer.K();
            if (headOddTableChanged || headOddDetailValue == empty) {
                headOddDetailValue = new CategoryOpener(table, popupState, 3);
                composer.b0(headOddDetailValue);
            }
            y1.f_2 headOddDetail = (y1.f_2) headOddDetailValue;
            composer.s();
            ChipGroup(headOddItems, headOddSelect, (x1.c_2) headOddDetail, null, composer, 6, 8);
            // Heads 0 to 2 plus the five halfHeadItems entries with the second suffix; codes 4 and
            // 4.
            List headEvenItems = CollectionsKt.listOf(new String[]{"0\u5934", "1\u5934", "2\u5934", "0\u5934\u53cc", "1\u5934\u53cc",
                    "2\u5934\u53cc", "3\u5934\u53cc", "4\u5934\u53cc"});
            composer.T(649978110);
            boolean headEvenInputChanged = composer.e(input);
            Object headEvenSelectValue = composer.K();
            if (headEvenInputChanged || headEvenSelectValue == empty) {
                headEvenSelectValue = new InputAppender(input, 4);
                composer.b0(headEvenSelectValue);
            }
            y1.f_2 headEvenSelectFunction = (y1.f_2) headEvenSelectValue;
            composer.s();
            x1.c_2 headEvenSelect = (x1.c_2) headEvenSelectFunction;
            composer.T(649978715);
            boolean headEvenTableChanged = composer.g(table);
            Object headEvenDetailValue = composer.K();
            if (headEvenTableChanged || headEvenDetailValue == empty) {
                headEvenDetailValue = new CategoryOpener(table, popupState, 4);
                composer.b0(headEvenDetailValue);
            }
            y1.f_2 headEvenDetail = (y1.f_2) headEvenDetailValue;
            composer.s();
            ChipGroup(headEvenItems, headEvenSelect, (x1.c_2) headEvenDetail, null, composer, 6, 8);
            SectionDivider(composer, 0);
            // Head 3 plus sum tails 0 to 4, with codes 5 and 6; this row and the next are the only
            // ones given an extra button.
            List lowSumTailItems = CollectionsKt.listOf(new String[]{"3\u5934", "0\u5408\u5c3e", "1\u5408\u5c3e", "2\u5408\u5c3e",
                    "3\u5408\u5c3e", "4\u5408\u5c3e"});
            composer.T(649983198);
            boolean lowSumTailInputChanged = composer.e(input);
            Object lowSumTailSelectValue = composer.K();
            if (lowSumTailInputChanged || lowSumTailSelectValue == empty) {
                lowSumTailSelectValue = new InputAppender(input, 5);
                composer.b0(lowSumTailSelectValue);
            }
            y1.f_2 lowSumTailSelectFunction = (y1.f_2) lowSumTailSelectValue;
            composer.s();
            x1.c_2 lowSumTailSelect = (x1.c_2) lowSumTailSelectFunction;
            composer.T(649983803);
            boolean lowSumTailTableChanged = composer.g(table);
            Object lowSumTailDetailValue = composer.K();
            if (lowSumTailTableChanged || lowSumTailDetailValue == empty) {
                lowSumTailDetailValue = new CategoryOpener(table, popupState, 6);
                composer.b0(lowSumTailDetailValue);
            }
            y1.f_2 lowSumTailDetailFunction = (y1.f_2) lowSumTailDetailValue;
            composer.s();
            x1.c_2 lowSumTailDetail = (x1.c_2) lowSumTailDetailFunction;
            Tone dangerTone = Tone.Danger;
            composer.T(649986836);
            // clearData is keyed on both input and context, the two values ContextCallback
            // captures here. The int passed to ContextCallback is 1 here, 0 for the arrow, 2 for
            // copy and 3 for save.
            boolean clearDataChanged = composer.e(input) | composer.g(context);
            Object clearDataValue = composer.K();
            if (clearDataChanged || clearDataValue == empty) {
                clearDataValue = new ContextCallback(context, 1, input);
                composer.b0(clearDataValue);
            }
            x1.a_2 clearData = (x1.a_2) clearDataValue;
            composer.s();
            // defaults 0 makes ChipGroup use the given one-element list as is and compare it with
            // composer.g; a new StatAction and list are built on every run.
            ChipGroup(lowSumTailItems, lowSumTailSelect, lowSumTailDetail, A1.a_2.L(new StatAction("\u6e05\u6570\u636e", clearData)),
                    composer, 6, 0);
            // Head 4 plus sum tails 5 to 9, with codes 6 and 7 and the clear-result button.
            List highSumTailItems = CollectionsKt.listOf(new String[]{"4\u5934", "5\u5408\u5c3e", "6\u5408\u5c3e", "7\u5408\u5c3e",
                    "8\u5408\u5c3e", "9\u5408\u5c3e"});
            composer.T(649991710);
            boolean highSumTailInputChanged = composer.e(input);
            Object highSumTailSelectValue = composer.K();
            if (highSumTailInputChanged || highSumTailSelectValue == empty) {
                highSumTailSelectValue = new InputAppender(input, 6);
                composer.b0(highSumTailSelectValue);
            }
            y1.f_2 highSumTailSelectFunction = (y1.f_2) highSumTailSelectValue;
            composer.s();
            x1.c_2 highSumTailSelect = (x1.c_2) highSumTailSelectFunction;
            composer.T(649992315);
            boolean highSumTailTableChanged = composer.g(table);
            Object highSumTailDetailValue = composer.K();
            if (highSumTailTableChanged || highSumTailDetailValue == empty) {
                highSumTailDetailValue = new CategoryOpener(table, popupState, 7);
                composer.b0(highSumTailDetailValue);
            }
            y1.f_2 highSumTailDetailFunction = (y1.f_2) highSumTailDetailValue;
            composer.s();
            x1.c_2 highSumTailDetail = (x1.c_2) highSumTailDetailFunction;
            composer.T(649995367);
            boolean clearResultChanged = composer.g(context);
            Object clearResultValue = composer.K();
            if (clearResultChanged || clearResultValue == empty) {
                // Keyed on context only; resultText and resultDialogVisible are remembered holders
                // that stay the same object on every run.
                clearResultValue = new ClearResultCallback(context, resultText, resultDialogVisible);
                composer.b0(clearResultValue);
            }
            x1.a_2 clearResult = (x1.a_2) clearResultValue;
            composer.s();
            ChipGroup(highSumTailItems, highSumTailSelect, highSumTailDetail,
                    A1.a_2.L(new StatAction("\u6e05\u7ed3\u679c", clearResult)), composer, 6, 0);
            N.o_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.b(base), 0.0F,
                    3, 1);
            // The button row uses q.g_2.g(gridSpacing) for its arrangement where ChipGroup uses
            // new q.e_2(4); both are given the value 4.
            q.B_2 buttonRowPolicy = q.A_2.a(q.g_2.g(gridSpacing), rowAlignment, composer, 6);
            int buttonRowHash = B.d_2.A(composer);
            r0_2 buttonRowLocals = composer.x();
            N.o_2 buttonRowMaterialized = N.a_2.d(composer, buttonRowModifier);
            m0.j_2 buttonRowFactory = m0.e_2.a();
            composer.V();
            if (composer.A()) {
                composer.k(buttonRowFactory);
            } else {
                composer.e0();
            }
            B.d_2.N(composer, buttonRowPolicy, m0.e_2.c());
            B.d_2.N(composer, buttonRowLocals, m0.e_2.e());
            m0.d_2 buttonRowHashSetter = m0.e_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), buttonRowHash)) {
                B.m_2.K(buttonRowHash, composer, buttonRowHash, buttonRowHashSetter);
            }
            B.d_2.N(composer, buttonRowMaterialized, m0.e_2.d());
            Tone accentTone = Tone.Accent;
            N.o_2 copyWeight = q.C_2.b(1.0F);
            composer.T(-554582948);
            boolean copyChanged = composer.g(context);
            Object copyValue = composer.K();
            if (copyChanged || copyValue == empty) {
                copyValue = new ContextCallback(context, 2, resultText);
                composer.b0(copyValue);
            }
            x1.a_2 copyResult = (x1.a_2) copyValue;
            composer.s();
            // All four buttons pass changed 54, presetting text and tone, so inside ActionButton
            // only the modifier and onClick are compared.
            ActionButton("\u590d\u5236\u7ed3\u679c", accentTone, copyWeight, copyResult, composer, 54);
            N.o_2 saveWeight = q.C_2.b(1.0F);
            composer.T(-554579526);
            boolean saveChanged = composer.g(context);
            Object saveValue = composer.K();
            if (saveChanged || saveValue == empty) {
                saveValue = new ContextCallback(context, 3, resultText);
                composer.b0(saveValue);
            }
            x1.a_2 saveResult = (x1.a_2) saveValue;
            composer.s();
            ActionButton("\u5b58\u5230\u5907\u5fd8\u5f55", accentTone, saveWeight, saveResult, composer, 54);
            Tone primaryTone = Tone.Primary;
            N.o_2 computeWeight = q.C_2.b(1.0F);
            composer.T(-554576197);
            // compute is the only callback keyed on input, context and table together; StatsTask
            // also captures filterBrackets and resultText, which need no key because they are the
            // same remembered holders every run.
            boolean computeChanged = composer.e(input) | composer.g(context) | composer.g(table);
            Object computeValue = composer.K();
            if (computeChanged || computeValue == empty) {
                computeValue = new StatsTask(context, table, input, filterBrackets, resultText);
                composer.b0(computeValue);
            }
            x1.a_2 compute = (x1.a_2) computeValue;
            composer.s();
            ActionButton("\u7edf \u8ba1", primaryTone, computeWeight, compute, composer, 54);
            N.o_2 clearAllWeight = q.C_2.b(1.0F);
            composer.T(-554572671);
            boolean clearAllChanged = composer.e(input) | composer.g(context);
            Object clearAllValue = composer.K();
            if (clearAllChanged || clearAllValue == empty) {
                // ClearOrAddTask is keyed on input and context; the resultText and
                // resultDialogVisible holders it also captures never change identity.
                clearAllValue = new ClearOrAddTask(context, input, resultText, resultDialogVisible);
                composer.b0(clearAllValue);
            }
            x1.a_2 clearAll = (x1.a_2) clearAllValue;
            composer.s();
            ActionButton("\u5168\u90e8\u6e05\u7a7a", dangerTone, clearAllWeight, clearAll, composer, 54);
            composer.r();
            SectionDivider(composer, 0);
            // The seven segmentItems strings in order, with codes 7 and 8; the next row shows
            // directionItems with codes 8 and 9.
            List segmentItems = CollectionsKt.listOf(new String[]{"1\u6bb5", "2\u6bb5", "3\u6bb5", "4\u6bb5", "5\u6bb5", "6\u6bb5",
                    "7\u6bb5"});
            composer.T(650027870);
            boolean segmentInputChanged = composer.e(input);
            Object segmentSelectValue = composer.K();
            if (segmentInputChanged || segmentSelectValue == empty) {
                segmentSelectValue = new InputAppender(input, 7);
                composer.b0(segmentSelectValue);
            }
            y1.f_2 segmentSelectFunction = (y1.f_2) segmentSelectValue;
            composer.s();
            x1.c_2 segmentSelect = (x1.c_2) segmentSelectFunction;
            composer.T(650028475);
            boolean segmentTableChanged = composer.g(table);
            Object segmentDetailValue = composer.K();
            if (segmentTableChanged || segmentDetailValue == empty) {
                segmentDetailValue = new CategoryOpener(table, popupState, 8);
                composer.b0(segmentDetailValue);
            }
            y1.f_2 segmentDetail = (y1.f_2) segmentDetailValue;
            composer.s();
            ChipGroup(segmentItems, segmentSelect, (x1.c_2) segmentDetail, null, composer, 6, 8);
            List directionItems = CollectionsKt.listOf(new String[]{"\u4e1c\u6bb5", "\u5357\u6bb5", "\u897f\u6bb5", "\u5317\u6bb5"});
            composer.T(650030782);
            boolean directionInputChanged = composer.e(input);
            Object directionSelectValue = composer.K();
            if (directionInputChanged || directionSelectValue == empty) {
                directionSelectValue = new InputAppender(input, 8);
                composer.b0(directionSelectValue);
            }
            y1.f_2 directionSelectFunction = (y1.f_2) directionSelectValue;
            composer.s();
            x1.c_2 directionSelect = (x1.c_2) directionSelectFunction;
            composer.T(650031387);
            boolean directionTableChanged = composer.g(table);
            Object directionDetailValue = composer.K();
            if (directionTableChanged || directionDetailValue == empty) {
                directionDetailValue = new CategoryOpener(table, popupState, 9);
                composer.b0(directionDetailValue);
            }
            y1.f_2 directionDetail = (y1.f_2) directionDetailValue;
            composer.s();
            ChipGroup(directionItems, directionSelect, (x1.c_2) directionDetail, null, composer, 6, 8);
            SectionDivider(composer, 0);
            // First members of several two-item lists: domesticWildItems, heavenEarthItems,
            // luckItems, genderItems, morningEveningItems, singlePairItems and yinYangItems; codes
            // 10 and 10.
            List wildItems = CollectionsKt.listOf(new String[]{"\u91ce\u517d", "\u5929\u8096", "\u5409\u7f8e\u8096", "\u7537\u8096",
                    "\u671d\u8096", "\u72ec\u8096", "\u9634\u8096"});
            composer.T(650035262);
            boolean wildInputChanged = composer.e(input);
            Object wildSelectValue = composer.K();
            if (wildInputChanged || wildSelectValue == empty) {
                wildSelectValue = new InputAppender(input, 10);
                composer.b0(wildSelectValue);
            }
            y1.f_2 wildSelectFunction = (y1.f_2) wildSelectValue;
            composer.s();
            x1.c_2 wildSelect = (x1.c_2) wildSelectFunction;
            composer.T(650035867);
            boolean wildTableChanged = composer.g(table);
            Object wildDetailValue = composer.K();
            if (wildTableChanged || wildDetailValue == empty) {
                wildDetailValue = new CategoryOpener(table, popupState, 10);
                composer.b0(wildDetailValue);
            }
            y1.f_2 wildDetail = (y1.f_2) wildDetailValue;
            composer.s();
            ChipGroup(wildItems, wildSelect, (x1.c_2) wildDetail, null, composer, 6, 8);
            // The second members of the same seven lists in the same order, so the two rows line
            // up item for item; codes 11 and 11.
            List domesticItems = CollectionsKt.listOf(new String[]{"\u5bb6\u755c", "\u5730\u8096", "\u51f6\u4e11\u8096", "\u5973\u8096",
                    "\u5915\u8096", "\u5408\u8096", "\u9633\u8096"});
            composer.T(650038782);
            boolean domesticInputChanged = composer.e(input);
            Object domesticSelectValue = composer.K();
            if (domesticInputChanged || domesticSelectValue == empty) {
                domesticSelectValue = new InputAppender(input, 11);
                composer.b0(domesticSelectValue);
            }
            y1.f_2 domesticSelectFunction = (y1.f_2) domesticSelectValue;
            composer.s();
            x1.c_2 domesticSelect = (x1.c_2) domesticSelectFunction;
            composer.T(650039387);
            boolean domesticTableChanged = composer.g(table);
            Object domesticDetailValue = composer.K();
            if (domesticTableChanged || domesticDetailValue == empty) {
                domesticDetailValue = new CategoryOpener(table, popupState, 11);
                composer.b0(domesticDetailValue);
            }
            y1.f_2 domesticDetail = (y1.f_2) domesticDetailValue;
            composer.s();
            ChipGroup(domesticItems, domesticSelect, (x1.c_2) domesticDetail, null, composer, 6, 8);
            SectionDivider(composer, 0);
            // First members of strokeItems, courageItems, leftRightItems, dayNightItems and the
            // first two seasonItems; the next row holds the counterparts, with codes 12 and 13
            // respectively.
            List singleStrokeItems = CollectionsKt.listOf(new String[]{"\u5355\u7b14\u8096", "\u80c6\u5927\u8096", "\u5de6\u8096",
                    "\u65e5\u8096", "\u6625\u8096", "\u590f\u8096"});
            composer.T(650043102);
            boolean singleStrokeInputChanged = composer.e(input);
            Object singleStrokeSelectValue = composer.K();
            if (singleStrokeInputChanged || singleStrokeSelectValue == empty) {
                singleStrokeSelectValue = new InputAppender(input, 12);
                composer.b0(singleStrokeSelectValue);
            }
            y1.f_2 singleStrokeSelectFunction = (y1.f_2) singleStrokeSelectValue;
            composer.s();
            x1.c_2 singleStrokeSelect = (x1.c_2) singleStrokeSelectFunction;
            composer.T(650043707);
            boolean singleStrokeTableChanged = composer.g(table);
            Object singleStrokeDetailValue = composer.K();
            if (singleStrokeTableChanged || singleStrokeDetailValue == empty) {
                singleStrokeDetailValue = new CategoryOpener(table, popupState, 12);
                composer.b0(singleStrokeDetailValue);
            }
            y1.f_2 singleStrokeDetail = (y1.f_2) singleStrokeDetailValue;
            composer.s();
            ChipGroup(singleStrokeItems, singleStrokeSelect, (x1.c_2) singleStrokeDetail, null, composer, 6, 8);
            List doubleStrokeItems = CollectionsKt.listOf(new String[]{"\u53cc\u7b14\u8096", "\u80c6\u5c0f\u8096", "\u53f3\u8096",
                    "\u591c\u8096", "\u79cb\u8096", "\u51ac\u8096"});
            composer.T(650046462);
            boolean doubleStrokeInputChanged = composer.e(input);
            Object doubleStrokeSelectValue = composer.K();
            if (doubleStrokeInputChanged || doubleStrokeSelectValue == empty) {
                doubleStrokeSelectValue = new InputAppender(input, 13);
                composer.b0(doubleStrokeSelectValue);
            }
            y1.f_2 doubleStrokeSelectFunction = (y1.f_2) doubleStrokeSelectValue;
            composer.s();
            x1.c_2 doubleStrokeSelect = (x1.c_2) doubleStrokeSelectFunction;
            composer.T(650047067);
            boolean doubleStrokeTableChanged = composer.g(table);
            Object doubleStrokeDetailValue = composer.K();
            if (doubleStrokeTableChanged || doubleStrokeDetailValue == empty) {
                doubleStrokeDetailValue = new CategoryOpener(table, popupState, 13);
                composer.b0(doubleStrokeDetailValue);
            }
            y1.f_2 doubleStrokeDetail = (y1.f_2) doubleStrokeDetailValue;
            composer.s();
            ChipGroup(doubleStrokeItems, doubleStrokeSelect, (x1.c_2) doubleStrokeDetail, null, composer, 6, 8);
            SectionDivider(composer, 0);
            // All of colorZodiacItems followed by all of weatherItems; codes 14 and 14.
            List colorZodiacItems = CollectionsKt.listOf(new String[]{"\u7ea2\u8096", "\u84dd\u8096", "\u7eff\u8096", "\u98ce\u8096",
                    "\u96e8\u8096", "\u96f7\u8096", "\u7535\u8096"});
            composer.T(650050910);
            boolean colorZodiacInputChanged = composer.e(input);
            Object colorZodiacSelectValue = composer.K();
            if (colorZodiacInputChanged || colorZodiacSelectValue == empty) {
                colorZodiacSelectValue = new InputAppender(input, 14);
                composer.b0(colorZodiacSelectValue);
            }
            y1.f_2 colorZodiacSelectFunction = (y1.f_2) colorZodiacSelectValue;
            composer.s();
            x1.c_2 colorZodiacSelect = (x1.c_2) colorZodiacSelectFunction;
            composer.T(650051515);
            boolean colorZodiacTableChanged = composer.g(table);
            Object colorZodiacDetailValue = composer.K();
            if (colorZodiacTableChanged || colorZodiacDetailValue == empty) {
                colorZodiacDetailValue = new CategoryOpener(table, popupState, 14);
                composer.b0(colorZodiacDetailValue);
            }
            y1.f_2 colorZodiacDetail = (y1.f_2) colorZodiacDetailValue;
            composer.s();
            ChipGroup(colorZodiacItems, colorZodiacSelect, (x1.c_2) colorZodiacDetail, null, composer, 6, 8);
            // All of dietItems followed by all of artItems, with codes 15 and 16; the last row,
            // with codes 16 and 17, joins bodySizeItems, frontBackItems and headOddEvenItems. No
            // gateItems and none of the categories from dropEntry onward appear in any chip row.
            List dietItems = CollectionsKt.listOf(new String[]{"\u8089\u8096", "\u83dc\u8096", "\u8349\u8096", "\u7434\u8096",
                    "\u68cb\u8096", "\u4e66\u8096", "\u753b\u8096"});
            composer.T(650054398);
            boolean dietInputChanged = composer.e(input);
            Object dietSelectValue = composer.K();
            if (dietInputChanged || dietSelectValue == empty) {
                dietSelectValue = new InputAppender(input, 15);
                composer.b0(dietSelectValue);
            }
            y1.f_2 dietSelectFunction = (y1.f_2) dietSelectValue;
            composer.s();
            x1.c_2 dietSelect = (x1.c_2) dietSelectFunction;
            composer.T(650055003);
            boolean dietTableChanged = composer.g(table);
            Object dietDetailValue = composer.K();
            if (dietTableChanged || dietDetailValue == empty) {
                dietDetailValue = new CategoryOpener(table, popupState, 16);
                composer.b0(dietDetailValue);
            }
            y1.f_2 dietDetail = (y1.f_2) dietDetailValue;
            composer.s();
            ChipGroup(dietItems, dietSelect, (x1.c_2) dietDetail, null, composer, 6, 8);
            List bodyItems = CollectionsKt.listOf(new String[]{"\u4f53\u5927\u8096", "\u4f53\u5c0f\u8096", "\u524d\u8096",
                    "\u540e\u8096", "\u5355\u5934", "\u53cc\u5934"});
            composer.T(650057758);
            boolean bodyInputChanged = composer.e(input);
            Object bodySelectValue = composer.K();
            if (bodyInputChanged || bodySelectValue == empty) {
                bodySelectValue = new InputAppender(input, 16);
                composer.b0(bodySelectValue);
            }
            y1.f_2 bodySelectFunction = (y1.f_2) bodySelectValue;
            composer.s();
            x1.c_2 bodySelect = (x1.c_2) bodySelectFunction;
            composer.T(650058363);
            boolean bodyTableChanged = composer.g(table);
            Object bodyDetailValue = composer.K();
            if (bodyTableChanged || bodyDetailValue == empty) {
                bodyDetailValue = new CategoryOpener(table, popupState, 17);
                composer.b0(bodyDetailValue);
            }
            y1.f_2 bodyDetail = (y1.f_2) bodyDetailValue;
            composer.s();
            ChipGroup(bodyItems, bodySelect, (x1.c_2) bodyDetail, null, composer, 6, 8);
            SectionDivider(composer, 0);
            // Matches the grid column; the two composer.r() calls after the spacer match the
            // column on scrollModifier and the root column, in that order.
            composer.r();
            q.b_2.a(composer, androidx.compose.foundation.layout.a_2.c(base, 16));
            composer.r();
            composer.r();
            // Pairs with the composer.s() after the if block on both branches, so this group is
            // present whether or not the dialog is drawn.
            composer.T(917952712);
            // The dialog gets dismissResult, a ToggleAction(resultDialogVisible, 2) created once,
            // and content from StatsResultScreen built from resultDialogVisible and resultText.
            if ((Boolean) resultDialogVisible.getValue()) {
                composer.T(917952388);
                Object dismissValue = composer.K();
                if (dismissValue == empty) {
                    dismissValue = new ToggleAction(resultDialogVisible, 2);
                    composer.b0(dismissValue);
                }
                x1.a_2 dismissResult = (x1.a_2) dismissValue;
                composer.s();
                A1.a_2.d(dismissResult, null, J.f_2.c(1974737431, new StatsResultScreen(resultDialogVisible, resultText), composer),
                        composer, 390);
            }
            composer.s();
            // Checked independently of the result dialog, so both can be drawn in the same run.
            // The close action ToggleAction(popupState, 1) is created once, while StatsJoinScreen
            // captures the popup value read in this run.
            CategoryPopup popup = currentPopup(popupState);
            // null means no category popup is open; showCategory is the method in this class that
            // stores a non-null CategoryPopup.
            if (popup != null) {
                composer.T(883427135);
                Object closeValue = composer.K();
                if (closeValue == empty) {
                    closeValue = new ToggleAction(popupState, 1);
                    composer.b0(closeValue);
                }
                x1.a_2 closePopup = (x1.a_2) closeValue;
                composer.s();
                A1.a_2.d(closePopup, null,
                        J.f_2.c(148978953, new StatsJoinScreen(input, popupState, context, popup), composer), composer, 390);
            }
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            // StepAction receives changed, the int 1 and onBack.
            scope.d = new StepAction(changed, 1, onBack);
        }
    }

    /**
     * Returns the holder's value cast to CategoryPopup; null comes back while nothing is set. The
     * holder must hold null or a CategoryPopup, or the cast throws ClassCastException.
     */
    public static final CategoryPopup currentPopup(g0_2 popupState) {
        return (CategoryPopup) popupState.getValue();
    }

    /**
     * Joins with one space unless the current text is empty. The holder must hold a non-null
     * String, since length() is called on it. Worked example: "" with token A gives "A", then "A"
     * with B gives "A B". token is not checked, so an empty token turns "A" into "A " with a
     * trailing space.
     */
    public static final void appendCondition(g0_2 state, String token) {
        state.setValue(((String) state.getValue()).length() != 0 ? (String) state.getValue() + " " + token : token);
    }

    /**
     * Turns name into a summary text and an item list, then always stores a new
     * CategoryPopup(name, text, items) in popupState. Four sources are tried in order and the
     * first that yields data wins: a group from ZodiacTable.groupsByName, an entry of
     * table.zodiacMap, the table.names array indexed by number, and table.colorMap; if none
     * applies, a fixed placeholder text and an empty list are used.
     */
    public static final void showCategory(ZodiacTable table, g0_2 popupState, String name) {
        // groupsByName is a static field read through a Map cast; zodiacMap, names and colorMap
        // are read from the table instance passed in.
        Iterable members = (List) ((Map) ZodiacTable.groupsByName).get(name);
        LinkedHashMap attributeMembers = table.zodiacMap;
        l1.f_2 detail;
        // The labelled block lets the group branch jump past every fallback with break resolved
        // once detail is set; Java's definite-assignment rule guarantees detail is set on every
        // path that leaves the block.
        resolved: {
            // A group lists each member attribute with its own values.
            if (members != null) {
                ArrayList lines = new ArrayList<>();
                ArrayList values = new ArrayList<>();
                for (String member : (Iterable<String>) members) {
                    Set memberValues = (Set) attributeMembers.get(member);
                    // Members with no zodiacMap entry are skipped; if every member is absent,
                    // lines stays empty and the lookup falls through to the zodiacMap entry for
                    // name itself.
                    if (memberValues != null) {
                        // Each line is the member, a separator character, then its values joined
                        // with an empty separator, so member M with values x and y yields M, the
                        // separator, then xy. Limit -1 means nothing is truncated. values collects
                        // every member's values in member order, duplicates kept.
                        lines.add(member + "\uff1a" + CollectionsKt.joinToString((Iterable) memberValues, "", "", "", -1, "...", null));
                        values.addAll((Collection) memberValues);
                    }
                }
                if (!lines.isEmpty()) {
                    // Lines are joined with newlines, so a group with three members that all have
                    // values yields a three-line summary.
                    String summary = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                    detail = new l1.f_2(summary, values);
                    break resolved;
                }
            }
            Set directValues = (Set) attributeMembers.get(name);
            if (directValues != null) {
                Iterable directItems = (Iterable) directValues;
                // The direct entry is joined with a list-separator character; both the text and
                // the list follow the set's own iteration order.
                String summary = CollectionsKt.joinToString(directItems, "\u3001", "", "", -1, "...", null);
                List directList = CollectionsKt.toList(directItems);
                detail = new l1.f_2(summary, directList);
            } else {
                // The loop reads indexes 0 through 49, so table.names needs at least 50 elements
                // or ArrayIndexOutOfBoundsException is thrown; null entries are dropped before the
                // membership test.
                String[] numberNames = table.names;
                ArrayList names = new ArrayList<>();
                for (int index = 0; index < 50; index++) {
                    String entry = numberNames[index];
                    if (entry != null) {
                        names.add(entry);
                    }
                }
                // Membership is tested against all 50 entries, index 0 included, but the scan
                // below starts at 1, so a name stored only at index 0 passes this test yet yields
                // no numbers and a summary made of the prefix alone.
                if (CollectionsKt.toSet(names).contains(name)) {
                    // Collect every number from 1 to 49 that carries this name.
                    IntRange range = new IntRange(1, 49);
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        int number = ((Number) next).intValue();
                        // Matching is exact string equality through Intrinsics.areEqual; matches
                        // come out in ascending order because the IntRange iterates upward from 1.
                        if (Intrinsics.areEqual(1 <= number && number < 50 ? numberNames[number] : null, name)) {
                            matches.add(next);
                        }
                    }
                    ArrayList formatted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
                    for (Number match : (ArrayList<Number>) matches) {
                        // twoDigits pads to two characters, so 5 becomes 05 and 23 stays 23; these
                        // strings, not the ints, become the popup's item list.
                        formatted.add(twoDigits(match.intValue()));
                    }
                    String summary = "\u53f7\u7801\uff1a".concat(CollectionsKt.joinToString(formatted, "\u3001", "", "", -1, "...", null));
                    detail = new l1.f_2(summary, formatted);
                } else {
                    Set attributeNumbers = (Set) table.colorMap.get(name);
                    if (attributeNumbers != null) {
                        // Numbers are formatted in the order sorted() yields them, not in the
                        // set's own iteration order.
                        Iterable sortedNumbers = CollectionsKt.sorted((Iterable) attributeNumbers);
                        // The set's elements must be mutually comparable for sorted and numeric
                        // for the Number cast in the loop, otherwise a ClassCastException is
                        // thrown.
                        ArrayList formatted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedNumbers, 10));
                        for (Number number : (Iterable<Number>) sortedNumbers) {
                            formatted.add(twoDigits(number.intValue()));
                        }
                        String summary = "\u53f7\u7801\uff1a".concat(CollectionsKt.joinToString(formatted, "\u3001", "", "", -1, "...", null));
                        detail = new l1.f_2(summary, formatted);
                    } else {
                        List none = CollectionsKt.emptyList();
                        // Reached when name is neither a group, a zodiacMap key, a number name nor
                        // a colorMap key; the popup still opens, with a fixed text and no items.
                        detail = new l1.f_2("\u6682\u65e0\u8be6\u7ec6\u6570\u636e", none);
                    }
                }
            }
        }
        // d is cast to String and e to List; each detail above is constructed with the text as
        // first argument and the list as second.
        String detailText = (String) detail.d;
        List detailItems = (List) detail.e;
        popupState.setValue(new CategoryPopup(name, detailText, detailItems));
    }

    /**
     * Returns true only for a non-empty string whose every char passes Character.isDigit, which
     * also accepts non-ASCII decimal digits such as full-width ones. Worked examples: "" gives
     * false before the loop, "12" gives true, "1a" returns false at index 1.
     */
    public static final boolean isAllDigits(String text) {
        int length = text.length();
        boolean result = false;
        if (length > 0) {
            for (int index = 0; index < text.length(); index++) {
                if (!Character.isDigit(text.charAt(index))) {
                    return result;
                }
            }
            return true;
        }
        return result;
    }

    /**
     * Adds one leading zero below 10: 7 gives 07, 10 gives 10, 123 stays 123. Negative values also
     * take the prefix, so -3 gives 0-3; showCategory only passes values from 1 to 49.
     */
    public static final String twoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
