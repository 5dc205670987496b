package text

/** Invented name for androidx.compose.ui.text.AnnotatedString. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
