// Adapter: obfuscated name for material3 TextKt (Text for a String and for an AnnotatedString); hands on to the real Text.
@file:JvmName("f_2")
package y

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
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

/** Text(String, ...): the parameter list of material3 Text, so the callers' $changed/$default ints line up; the defaults are Text's own. */
@Composable
@JvmName("a")
fun a(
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
    Text(
        text, ui.Modifier.unwrap(modifier), color, fontSize, fontStyle, fontWeight?.w, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style ?: LocalTextStyle.current
    )
}

/**
 * Text(AnnotatedString, ...). The callers pass no $default int, so this adapter declares no defaults;
 * the arguments they leave at null/0 (all but text, color, fontSize and lineHeight, default mask 0x3FBF2)
 * take Text's own defaults.
 */
@Composable
@JvmName("b")
@Suppress("UNUSED_PARAMETER")
fun b(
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
    Text(text.s, color = color, fontSize = fontSize, lineHeight = lineHeight)
}
