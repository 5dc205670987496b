package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
private fun SectionContent(variant: Int, content: (String) -> Unit) {
    // Only variant 0 shows SecurityBanner; every other value uses screen.
    when (variant) {
        0 -> app.ui.screens2.SecurityBanner(content)
        else -> app.ui.screens2.screen(content)
    }
}

/** SectionContent's other variant, beside SecurityBanner: no file shows what it draws, so it draws nothing. */
@Composable
internal fun screen(onOpen: (String) -> Unit) {}
