// Adapter: prefix-stripped name for BasicTextFieldKt (BasicTextField for a String value); hands on the real style, brush and modifier.
package foundation;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextFields {
    public static void basicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, boolean readOnly, styling.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, graphics.SolidColor cursorBrush,
            kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // Unlike BasicTextField, this takes app wrappers for the text style and cursor brush,
        // passes on the values they hold, and passes null for a null wrapper.
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, ui.Modifier.unwrap(modifier), enabled, readOnly,
                textStyle != null ? textStyle.s : null, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, cursorBrush != null ? cursorBrush.b : null, decorationBox, composer, changed, changed1, defaults);
    }
}
