package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
private fun SectionContent(variant: Int, content: (androidx.compose.ui.Modifier) -> Unit) {
    // Only variant 0 shows SecurityBanner; every other value uses screen.
    when (variant) {
        0 -> app.ui.screens2.SecurityBanner(content)
        else -> app.ui.screens2.screen(content)
    }
}
