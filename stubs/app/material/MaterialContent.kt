package app.material

/** Stands for a material window's compose view (androidx.compose.ui.platform.AbstractComposeView), whose Content() a restart lambda recomposes. */
typealias MaterialContent = androidx.compose.ui.platform.AbstractComposeView
