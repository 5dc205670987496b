package app.text

/** Stands for androidx.compose.ui.text.AnnotatedString. */
typealias RichText = androidx.compose.ui.text.AnnotatedString
