// Adapter: obfuscated name for AnnotatedString.Builder (a_3 = its text buffer, d = pushStyle, c = pop, e = toAnnotatedString).
package v0

class c_2 : styling.AnnotatedBuilder() {
    @JvmField
    val a_3: StringBuilder = text

    fun d(style: styling.SpanStyle): Int = pushStyle(style)

    fun c(index: Int) = pop(index)

    fun e(): f_2 = f_2(real())
}
