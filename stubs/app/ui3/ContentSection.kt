package app.ui3

/** Stands for a dialog's or popup's compose view (androidx.compose.ui.platform.AbstractComposeView), whose Content() a restart lambda recomposes. */
typealias ContentSection = androidx.compose.ui.platform.AbstractComposeView
