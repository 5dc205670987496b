package app.text

/** Readable name standing for androidx.compose.ui.text.AnnotatedString: the x0.e_2 stand-in. */
typealias AnnotatedText = x0.e_2
