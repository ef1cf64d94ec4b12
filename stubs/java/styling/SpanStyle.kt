// Adapter: prefix-stripped name for androidx.compose.ui.text.SpanStyle; takes the code's defaults-constructor argument list
// (14 values and the default mask) and builds the real SpanStyle in s.
package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

open class SpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int
) {
    @JvmField
    val s: androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (mask and 4 != 0) null else (if (fontWeight is A0.n_2) fontWeight.w else fontWeight as FontWeight?),
        fontStyle = if (mask and 8 != 0) null else fontStyle as FontStyle?,
        fontSynthesis = if (mask and 16 != 0) null else fontSynthesis as FontSynthesis?,
        fontFamily = if (mask and 32 != 0) null else fontFamily as FontFamily?,
        fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
        letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
        baselineShift = if (mask and 256 != 0) null else baselineShift as BaselineShift?,
        textGeometricTransform = if (mask and 512 != 0) null else textGeometricTransform as TextGeometricTransform?,
        localeList = if (mask and 1024 != 0) null else localeList as LocaleList?,
        background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (mask and 4096 != 0) null else textDecoration as TextDecoration?,
        shadow = if (mask and 8192 != 0) null else shadow as Shadow?
    )
}
