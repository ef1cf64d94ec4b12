// Adapter: obfuscated name for androidx.compose.ui.text.AnnotatedString (same holder as styling.AnnotatedString).
package v0

class f_2(s: androidx.compose.ui.text.AnnotatedString) : styling.AnnotatedString(s)
