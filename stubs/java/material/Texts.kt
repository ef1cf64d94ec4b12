// Adapter: prefix-stripped name for material3 TextKt (text = Text(String), annotatedText = Text(AnnotatedString)); hands on to y.f_2, the same adapter under its obfuscated name.
@file:JvmName("Texts")
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Text(String, ...) with material3 Text's parameter list and defaults. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: A0.n_2? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current
) {
    y.a(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )
}

/** Text(AnnotatedString, ...); no $default int is passed, so the arguments left at null/0 take Text's defaults (mask 0x3FBF2). */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: styling.AnnotatedString,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: A0.n_2?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<*, *>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?
) {
    // Unlike material3's Text(AnnotatedString), whose parameters after text all have defaults,
    // this stub declares none, so Kotlin callers must pass every argument, including a nullable
    // inlineContent that material3 types as a non-null map.
    y.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
    )
}
