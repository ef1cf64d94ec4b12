// Adapter: prefix-stripped name for AnnotatedString.Builder. The code appends to the builder's text buffer directly,
// which the real Builder keeps private, so the buffer is public here and handed on to the real Builder before each call.
package styling

open class AnnotatedBuilder {
    @JvmField
    val text: StringBuilder = StringBuilder()

    private val builder = androidx.compose.ui.text.AnnotatedString.Builder()
    private var handedOn = 0

    private fun handOn() {
        if (text.length > handedOn) {
            builder.append(text.substring(handedOn))
            handedOn = text.length
        }
    }

    fun pushStyle(style: SpanStyle): Int {
        handOn()
        return builder.pushStyle(style.s)
    }

    fun pop(index: Int) {
        handOn()
        builder.pop(index)
    }

    fun toAnnotatedString(): AnnotatedString = AnnotatedString(real())

    protected fun real(): androidx.compose.ui.text.AnnotatedString {
        handOn()
        return builder.toAnnotatedString()
    }
}
