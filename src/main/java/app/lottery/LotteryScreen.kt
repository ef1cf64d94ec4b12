/*
 * Lets the user narrow the numbers 1 to 49 down to a pick list. LotteryScreen owns six pieces of
 * Compose state: selected tags, excluded numbers, manually killed numbers, manually kept numbers,
 * highlighted numbers and the input text. It hands them to plain top-level functions:
 * toggleTagSelection and toggleNumber rewrite the number sets, while isTagSelected and the
 * remembered hit counts read them back for display. A BetMatcher built once from assets decides
 * which numbers a tag covers, and buildSummary turns the numbers outside the excluded set into
 * text that the action row copies or saves as a memo.
 */
package app.lottery

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.stats.ui.AdLink

/**
 * Palette shared by every composable below; TagRow picks chip fills from colorRed, colorGold and
 * colorOrange, and the zodiac headers switch between colorGreen and colorDark depending on
 * isTagSelected.
 */
private val pageBackground = Color(0xFFF2F2F2)
private val colorDark = Color(0xFF00545F)
private val colorText = Color(0xFF333333)
private val colorGreen = Color(0xFFBBBBBB)
private val colorBlue = Color(0xFFD9DCE3)
private val colorRed = Color(0xFF1E88E5)
private val colorGold = Color(0xFFE53935)
private val colorOrange = Color(0xFF43A047)
private val colorSelected = Color.White
private val colorMuted = Color(0xFF999999)
private val colorAccent = Color(0xFFE6F2F3)
/**
 * Both gradient stops are the same colour, so ActionButton backgrounds render as a flat fill of
 * colorRed.
 */
private val chipBorder = Brush.horizontalGradient(listOf(colorRed, colorRed))

/**
 * Each pattern matches one bracket pair and everything between it, using a negated class so the
 * match stops at the first closing bracket. parseNumbers replaces every match with a space, so
 * "12(3)4" becomes "12 4" and yields 4 and 12 instead of 1234. Nested brackets of the same kind
 * are stripped only up to the inner closing bracket.
 */
private val noisePatterns = listOf(
    "【[^】]*】", "（[^）]*）", "\\([^)]*\\)", "\\[[^\\]]*\\]", "\\{[^}]*\\}",
    "<[^>]*>", "《[^》]*》", "〖[^〗]*〗", "〈[^〉]*〉", "「[^」]*」",
    "『[^』]*』", "［[^］]*］", "｛[^｝]*｝", "＜[^＞]*＞", "〔[^〕]*〕",
    "«[^»]*»", "‹[^›]*›", "﹝[^﹞]*﹞"
).map { Regex(it) }

// ── 公开入口 ─────────────────────────────────────────────────

@Composable
fun LotteryScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // remember keeps createBetMatcher from running again on every recomposition, and all tag and
    // ball callbacks share this one instance.
    val matcher = remember { createBetMatcher(context) }
    val prefs = remember { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    // Double quotes are removed and the rest trimmed, and a missing or blank value falls back to
    // "number". Only the exact string "zodiac" selects the column layout; any other value gives
    // the 12-wide grid.
    val layout = remember { (prefs.getString("panel_layout", "number") ?: "number").replace("\"", "").trim().ifEmpty { "number" } }
    // Numbers-only summaries stay on unless the cleaned value is exactly "false"; a missing key, a
    // blank or any other text keeps them on.
    val showNumberOnly = remember { (prefs.getString("show_number_only", "true") ?: "true").replace("\"", "").trim() != "false" }

    // 广告链接
    val configPrefs = remember { context.getSharedPreferences("app_config", Context.MODE_PRIVATE) }
    // A non-null AdLink.getUrl() result takes precedence over the stored "guanggaoyu" value. After
    // trimming, a blank string becomes null, which hides the download line and the line appended
    // when copying. This value is not remembered, so it is read again on every recomposition.
    val adUrl = (AdLink.getUrl() ?: configPrefs.getString("guanggaoyu", null))?.trim()?.takeIf { it.isNotEmpty() }

    // excluded holds the struck-out numbers. manualKilled and manualKept record numbers struck or
    // restored by hand, and highlighted is rebuilt by toggleTagSelection. Each update assigns a
    // new immutable collection, so Compose sees the change and recomposes.
    val selectedTags = remember { mutableStateOf(emptyList<String>()) }
    val excluded = remember { mutableStateOf(emptySet<Int>()) }
    val manualKilled = remember { mutableStateOf(emptySet<Int>()) }
    val manualKept = remember { mutableStateOf(emptySet<Int>()) }
    val highlighted = remember { mutableStateOf(emptySet<Int>()) }
    val inputText = remember { mutableStateOf("") }

    // 每个号码被已选标签命中的次数
    val hitCounts = remember(getListValue(selectedTags), manualKilled.value, highlighted.value) {
        // Recomputed only when the selected tags, manualKilled or highlighted change. Each
        // selected tag adds 1 for every number it matches, each highlighted number adds 1 more,
        // and a manually killed number with no hits is set to 1. Example: two selected tags both
        // matching 7, with 7 also highlighted, give 3.
        val counts = LinkedHashMap<Int, Int>()
        for (tag in getListValue(selectedTags)) {
            for (n in 1 until 50) {
                if (matcher.matches(n, tag)) counts[n] = (counts[n] ?: 0) + 1
            }
        }
        for (n in highlighted.value) counts[n] = (counts[n] ?: 0) + 1
        for (n in manualKilled.value) {
            if ((counts[n] ?: 0) == 0) counts[n] = 1
        }
        counts
    }

    // Two stacked areas: a white fixed panel holding the number board and the action row, and
    // below it a scrolling panel of tags.
    Column(modifier = Modifier.fillMaxSize().background(pageBackground)) {
        Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 2.dp, vertical = 4.dp)) {
            // ── 主布局 ─────────────────────────
            if (layout == "zodiac") {
                // Zodiac layout: one equal-width column per name in matcher.zodiacNames. The name
                // on top acts as a tag toggle, and that name's numbers are stacked below it as
                // balls.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                    for (name in matcher.zodiacNames) {
                        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(
                                modifier = Modifier.fillMaxWidth().clickable { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, name) },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(name, color = if (isTagSelected(matcher, excluded, selectedTags, name)) colorGreen else colorDark, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                            }
                            // Scans all 49 numbers for each column, so a column's height depends
                            // on how many numbers nameOf assigns to that name; columns can differ
                            // in length.
                            val numbers = (1..49).filter { matcher.nameOf(it) == name }
                            for (n in numbers) {
                                // aspectRatio(1f) makes each cell a square as wide as its column.
                                Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
                                    NumberBall(n, n in excluded.value, hitCounts[n] ?: 0) { toggleNumber(excluded, manualKilled, manualKept, it) }
                                }
                            }
                        }
                    }
                }
            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                    for (name in matcher.zodiacNames) {
                        Box(
                            modifier = Modifier.weight(1f).clickable { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, name) },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(name, color = if (isTagSelected(matcher, excluded, selectedTags, name)) colorGreen else colorDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(2.dp))
                // Grid layout: 5 rows of 12 cells, where number = row * 12 + col + 1. Row 2, col 3
                // is 28, and row 4 covers 49 to 60. Cells above 49 stay empty but keep their
                // weight, so the row still lines up with the others.
                for (row in 0 until 5) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.CenterVertically) {
                        // When a download address exists, the last row holds only ball 49 at
                        // weight 1 and gives weight 11 to the address, matching the 12-cell width
                        // of the other rows.
                        if (row == 4 && adUrl != null) {
                            // 最后一行只放 49 号，其余位置显示下载地址
                            Box(modifier = Modifier.weight(1f).aspectRatio(1f)) {
                                NumberBall(49, 49 in excluded.value, hitCounts[49] ?: 0) { toggleNumber(excluded, manualKilled, manualKept, it) }
                            }
                            Box(modifier = Modifier.weight(11f).padding(end = 4.dp), contentAlignment = Alignment.CenterEnd) {
                                Text("下载官网：$adUrl", color = Color(0xFFA9AFB6), fontSize = 12.sp, maxLines = 1)
                            }
                        } else {
                            for (col in 0 until 12) {
                                val number = row * 12 + col + 1
                                Box(modifier = Modifier.weight(1f).aspectRatio(1f)) {
                                    if (number <= 49) {
                                        NumberBall(number, number in excluded.value, hitCounts[number] ?: 0) { toggleNumber(excluded, manualKilled, manualKept, it) }
                                    }
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(1.dp))
                }
            }

            // ── 广告 ─────────────────────────
            if (layout == "zodiac" && adUrl != null) {
                // In the zodiac layout the address gets its own centred line, since no spare grid
                // row exists to hold it.
                Text(
                    "下载官网：$adUrl", modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color(0xFFA9AFB6), fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 1
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // excluded only ever receives values from 1 to 49, so this count stays between 0
                // and 49.
                Text(
                    "剩余：${49 - excluded.value.size} 码", modifier = Modifier.weight(1.5f).padding(start = 2.dp),
                    color = colorText, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1
                )
                ActionButton("复 制", Modifier.weight(0.9f), true) {
                    // Copies only when at least one number remains. When a download address is
                    // present, it is appended on its own line to the copied text, but not to the
                    // saved memo.
                    val summary = buildSummary(excluded, showNumberOnly, matcher)
                    if (summary.isNotEmpty()) tryCopiedClipboardText(context, if (adUrl != null) summary + "\n下载官网：" + adUrl else summary)
                }
                ActionButton("存备忘", Modifier.weight(1.5f)) {
                    val summary = buildSummary(excluded, showNumberOnly, matcher)
                    if (summary.isNotEmpty()) saveMemo(context, summary)
                }
                // Clears all six state values together; leaving any set behind would carry stale
                // highlights, badges or manual keeps into the next tag toggle.
                ActionButton("复  位", Modifier.weight(1f)) {
                    selectedTags.value = emptyList()
                    excluded.value = emptySet()
                    manualKilled.value = emptySet()
                    manualKept.value = emptySet()
                    highlighted.value = emptySet()
                    inputText.value = ""
                }
            }
        }

        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp).background(pageBackground))

        // Takes the leftover height through weight(1f) and scrolls, so the number panel above
        // stays in view while the tag rows scroll.
        Column(modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
            Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 4.dp, vertical = 6.dp)) {
                // Every tag row routes clicks through toggleTagSelection with the same state
                // holders. The labels are handed to matcher.matches exactly as written, so they
                // must be labels that BetMatcher works with.
                TagRow(listOf("大尾", "0尾", "1尾", "2尾", "3尾", "4尾", "合单", "合大"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("小尾", "5尾", "6尾", "7尾", "8尾", "9尾", "合双", "合小"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
                TagRow(listOf("1合", "2合", "3合", "4合", "5合", "6合", "7合", "8合"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("9合", "10合", "11合", "12合", "13合", "金", "木", "水"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("单", "双", "大单", "大双", "小单", "小双", "火", "土"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
                TagRow(listOf("大", "小", "红", "绿", "蓝", "红单", "红双", "绿单"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("绿双", "蓝单", "蓝双", "0头单", "1头单", "2头单", "3头单", "4头单"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("0头", "1头", "2头", "0头双", "1头双", "2头双", "3头双", "4头双"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
                TagRow(
                    listOf("3头", "0合尾", "1合尾", "2合尾", "3合尾", "4合尾"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) },
                    "杀码" to {
                        // 排除输入框中的号码
                        val numbers = parseNumbers(getTextValue(inputText))
                        // Strikes out the parsed numbers and records them as manual kills,
                        // removing them from manualKept and highlighted; empty or unparseable
                        // input changes nothing.
                        if (numbers.isNotEmpty()) {
                            excluded.value = excluded.value + numbers
                            manualKilled.value = manualKilled.value + numbers
                            manualKept.value = manualKept.value - numbers
                            highlighted.value = highlighted.value - numbers
                        }
                    }
                )
                TagRow(
                    listOf("4头", "5合尾", "6合尾", "7合尾", "8合尾", "9合尾"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) },
                    "出码" to {
                        // 只保留输入框中的号码
                        val numbers = parseNumbers(getTextValue(inputText))
                        if (numbers.isNotEmpty()) {
                            // The inverse of 杀码: every number not typed is struck out and recorded
                            // as a manual kill, so input "3 8" strikes the other 47. Typed numbers
                            // are left untouched, so one that was already excluded stays excluded.
                            val others = (1..49).filter { it !in numbers }
                            excluded.value = excluded.value + others
                            manualKilled.value = manualKilled.value + others
                            manualKept.value = manualKept.value - others
                            highlighted.value = highlighted.value - others
                        }
                    }
                )
                SectionDividerSpacer()
                // Free-form single-line input with no filtering; parseNumbers pulls the numbers
                // out of it only when 杀码 or 出码 is pressed.
                BasicTextField(
                    value = getTextValue(inputText),
                    onValueChange = { inputText.value = it },
                    modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))
                        .border(1.dp, colorBlue, RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 10.dp),
                    textStyle = TextStyle(color = colorText, fontSize = 12.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    cursorBrush = SolidColor(colorDark),
                    decorationBox = { inner -> Box(modifier = Modifier.fillMaxWidth()) { inner() } }
                )
                SectionDividerSpacer()
                TagRow(listOf("1段", "2段", "3段", "4段", "5段", "6段", "7段"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("东段", "南段", "西段", "北段"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
                TagRow(listOf("野兽", "天肖", "吉美肖", "男肖", "朝肖", "独肖", "阴肖"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("家畜", "地肖", "凶丑肖", "女肖", "夕肖", "合肖", "阳肖"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
                TagRow(listOf("单笔肖", "胆大肖", "左肖", "日肖", "春肖", "夏肖", "体大肖"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("双笔肖", "胆小肖", "右肖", "夜肖", "秋肖", "冬肖", "体小肖"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
                TagRow(listOf("红肖", "蓝肖", "绿肖", "风肖", "雨肖", "雷肖", "电肖", "前肖"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                TagRow(listOf("肉肖", "菜肖", "草肖", "琴肖", "棋肖", "书肖", "画肖", "后肖"), getListValue(selectedTags),
                    { toggleTagSelection(matcher, selectedTags, excluded, manualKilled, manualKept, highlighted, it) })
                SectionDividerSpacer()
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one number as a drawable ball when a matching resource exists, otherwise as a tinted
 * circle showing the two-digit number. The whole ball is the click target and passes its own
 * number back.
 */
@Composable
fun NumberBall(number: Int, excluded: Boolean, hitCount: Int, onClick: (Int) -> Unit) {
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        // 号码球图片资源名为 y01 … y49
        val resId = context.resources.getIdentifier("y" + number.toString().padStart(2, '0'), "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable named "y" plus the two-digit number exists (for
        // example y07 for 7), so 0 selects the drawn fallback.
        if (resId != 0) {
            // 已排除的号码以灰度显示
            val grayFilter = if (excluded) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null
            // Excluded balls get both a zero-saturation colour filter and half alpha.
            Image(
                painter = painterResource(resId),
                contentDescription = number.toString(),
                modifier = Modifier.fillMaxSize().graphicsLayer { alpha = if (excluded) 0.5f else 1f }.clickable { onClick(number) },
                colorFilter = grayFilter
            )
        } else {
            Box(
                modifier = Modifier.fillMaxSize().padding(2.dp).clip(CircleShape)
                    .background(if (excluded) Color(0xFFDDDDDD) else colorAccent).clickable { onClick(number) },
                contentAlignment = Alignment.Center
            ) {
                Text(if (number < 10) "0$number" else number.toString(), color = if (excluded) Color(0xFF999999) else colorDark, fontSize = 11.sp)
            }
        }
        // The badge appears only on excluded numbers with a hit count of 2 or more, flagging
        // struck numbers that selected tags or highlights still point to.
        if (excluded && hitCount >= 2) {
            Box(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 2.dp)
                    .background(Color(0xE6FFFFFF), RoundedCornerShape(3.dp)).padding(horizontal = 3.dp, vertical = 1.dp)
            ) {
                Text("${hitCount}次", color = Color(0xFFE04B45), fontSize = 9.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            }
        }
    }
}

/**
 * Lays out one row of equal-weight chips. The optional extra pair adds one more chip of the same
 * width with its own label and action, which is how the 杀码 and 出码 buttons are placed.
 */
@Composable
fun TagRow(tags: List<String>, selected: List<String>, onTagClick: (String) -> Unit, extra: Pair<String, () -> Unit>? = null) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (tag in tags) {
            val isSelected = selected.contains(tag)
            // Selection takes priority over colour. Otherwise, labels containing 红 get colorGold
            // and labels containing 绿 get colorOrange, checked in that order, and all other labels
            // get colorRed.
            val chipColor = when {
                isSelected -> colorSelected
                tag.contains("红") -> colorGold
                tag.contains("绿") -> colorOrange
                else -> colorRed
            }
            Box(
                modifier = Modifier.weight(1f).height(30.dp).background(chipColor, RoundedCornerShape(6.dp)).clickable { onTagClick(tag) },
                contentAlignment = Alignment.Center
            ) { Text(tag, color = if (isSelected) colorMuted else Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1) }
        }
        if (extra != null) {
            Box(
                modifier = Modifier.weight(1f).height(30.dp).background(colorRed, RoundedCornerShape(6.dp)).clickable { extra.second() },
                contentAlignment = Alignment.Center
            ) { Text(extra.first, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1) }
        }
    }
}

// 去掉各类括号中的内容后，提取 1..49 的号码，去重并排序
fun parseNumbers(input: String): List<Int> {
    var s = input
    noisePatterns.forEach { s = it.replace(s, " ") }
    // Every run of non-digits becomes a comma, and empty pieces fail toIntOrNull and drop out.
    // Example: "3, (12) 45 abc 60 07 3" loses "(12)", gives 3, 45, 60, 7, 3, keeps only values in
    // 1..49, and returns [3, 7, 45]. Blank input returns an empty list.
    return Regex("[^\\d]+").replace(s, ",").split(",")
        .mapNotNull { it.trim().toIntOrNull() }
        .filter { it in 1..49 }.distinct().sorted()
}

/**
 * Callers pass the excluded set here, and the summary lists the numbers not in it, joined with
 * dashes, each followed by its nameOf label unless showNumberOnly is set. Example: remaining 3 and
 * 15 give 【挑码结果：】3-15 (共2码). Returns an empty string when every number is excluded, which callers
 * use to skip copying and saving.
 */
fun buildSummary(remaining: MutableState<Set<Int>>, showNumberOnly: Boolean, matcher: BetMatcher): String {
    val n = (1..49).filter { it !in remaining.value }
    return if (n.isNotEmpty()) "【挑码结果：】${n.joinToString("-") { if (showNumberOnly) it.toString() else "$it${matcher.nameOf(it)}" }} (共${n.size}码)" else ""
}

// 生肖下的号码全部已排除，或该生肖已选且至少排除了一个号码
fun isTagSelected(matcher: BetMatcher, excluded: MutableState<Set<Int>>, selectedTags: MutableState<List<String>>, name: String): Boolean {
    // If no number maps to the name, allExcluded stays true and the header shows as selected.
    var allExcluded = true
    var anyExcluded = false
    for (n in 1 until 50) {
        if (matcher.nameOf(n) == name) {
            if (n in excluded.value) anyExcluded = true else allExcluded = false
        }
    }
    // A tag that is selected but has none of its numbers struck out shows as unselected.
    if (allExcluded) return true
    return name in selectedTags.value && anyExcluded
}

fun getTextValue(state: MutableState<String>): String = state.value

/**
 * Reading state.value inside a composable subscribes that composable to changes of this state.
 */
fun getListValue(state: MutableState<List<String>>): List<String> = state.value

/**
 * Clicking a tag that is not selected marks it selected and restores all its numbers. Clicking it
 * again unselects it, drops its numbers from manualKilled, and strikes every one of them not in
 * manualKept. Example: for a tag covering {1, 13, 25} with 13 manually kept, the second click adds
 * 1 and 25 to excluded. highlighted is rebuilt last because it depends on the updated excluded
 * set.
 */
fun toggleTagSelection(
    matcher: BetMatcher, selectedTags: MutableState<List<String>>, excluded: MutableState<Set<Int>>,
    manualKilled: MutableState<Set<Int>>, manualKept: MutableState<Set<Int>>, highlighted: MutableState<Set<Int>>, tag: String
) {
    // Computed before selectedTags changes, so both branches act on the same numbers.
    val tagNumbers = (1..49).filter { matcher.matches(it, tag) }.toSet()
    if (tag !in selectedTags.value) {
        excluded.value = excluded.value - tagNumbers
        selectedTags.value = selectedTags.value + tag
    } else {
        selectedTags.value = selectedTags.value - tag
        manualKilled.value = manualKilled.value - tagNumbers
        val current = excluded.value
        val added = tagNumbers.filter { it !in manualKept.value && it !in excluded.value }
        excluded.value = current + added
    }
    // 重新计算需要标记的号码
    val marked = LinkedHashSet<Int>()
    // Marked numbers are those matching any still-selected tag, plus every manual kill or keep.
    // Subtracting excluded leaves only numbers still in play highlighted.
    if (selectedTags.value.isNotEmpty()) {
        for (n in 1 until 50) {
            if (selectedTags.value.any { matcher.matches(n, it) }) marked.add(n)
        }
    }
    marked.addAll(manualKilled.value)
    marked.addAll(manualKept.value)
    highlighted.value = marked - excluded.value
}

/**
 * Flips one number: striking it records a manual kill and clears any manual keep, and restoring it
 * does the reverse. After each call the number sits in exactly one of manualKilled and manualKept.
 */
fun toggleNumber(excluded: MutableState<Set<Int>>, manualKilled: MutableState<Set<Int>>, manualKept: MutableState<Set<Int>>, number: Int) {
    if (number !in excluded.value) {
        excluded.value = excluded.value + number
        manualKilled.value = manualKilled.value + number
        manualKept.value = manualKept.value - number
    } else {
        excluded.value = excluded.value - number
        manualKilled.value = manualKilled.value - number
        manualKept.value = manualKept.value + number
    }
}

/**
 * Does nothing for empty text; otherwise it puts the text on the clipboard as a plain-text clip
 * labelled "img", replacing what was there.
 */
private fun tryCopiedClipboardText(context: android.content.Context, text: String) {
    if (text.isEmpty()) return
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    cm.setPrimaryClip(android.content.ClipData.newPlainText("img", text))
}

/**
 * The picks screen's rules for the current year, from the same data file as the statistics
 * screen's ZodiacTable. The 12 zodiac columns follow the numbers 1 to 12.
 */
fun createBetMatcher(context: Context): BetMatcher {
    val table = ZodiacTable.fromAssets(context)
    // Passes table.names[1] through table.names[12] as the twelve column names, so names needs at
    // least 13 entries; element 0 is left out of the column list.
    return BetMatcher(table.names, ArrayList((1..12).map { table.names[it] }), table.zodiacMap, table.colorMap)
}

// 存入备忘录（会员）
fun saveMemo(context: Context, summary: String) {
    MemoSaver(context, summary).d()
}

// ── 通用组件 ─────────────────────────────────────

@Composable
fun SectionDividerSpacer() {
    // Adds 13 dp of vertical space in total: a 6 dp gap, a 1 dp grey rule, and another 6 dp gap.
    Spacer(modifier = Modifier.height(6.dp))
    Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE8EAF0)))
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * A button with a fixed 34 dp height, filled with chipBorder. Its width comes from the caller's
 * modifier, which is how the action row sizes its buttons by weight.
 */
@Composable
fun ActionButton(text: String, modifier: Modifier, enabled: Boolean = false, onClick: () -> Unit) {
    Box(
        modifier = modifier.height(34.dp).background(chipBorder, RoundedCornerShape(8.dp))
            .border(1.dp, Color.Transparent, RoundedCornerShape(8.dp)).clickable { onClick() },
        contentAlignment = Alignment.Center
    ) { Text(text, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1) }
}
