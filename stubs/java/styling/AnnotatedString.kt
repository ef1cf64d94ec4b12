// Adapter: prefix-stripped name for androidx.compose.ui.text.AnnotatedString (holds the real one in s).
package styling

open class AnnotatedString(@JvmField val s: androidx.compose.ui.text.AnnotatedString) {
    override fun equals(other: Any?): Boolean = other is AnnotatedString && other.s == s
    override fun hashCode(): Int = s.hashCode()
    override fun toString(): String = s.text
}
