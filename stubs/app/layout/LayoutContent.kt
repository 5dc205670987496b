package app.layout

/** Stands for a compose view (androidx.compose.ui.platform.AbstractComposeView), whose Content() a restart lambda recomposes. */
typealias LayoutContent = androidx.compose.ui.platform.AbstractComposeView
