package app.widgets

/** Stands for a compose view (androidx.compose.ui.platform.AbstractComposeView), whose Content() a restart lambda recomposes. */
typealias WidgetContent = androidx.compose.ui.platform.AbstractComposeView
