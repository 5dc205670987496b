package com.fenvero.app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.People
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons built once on first use. The app's own P2P glyph (app.ui.pairpicker.IconProvider.p2pIcon) needs the
 * path-data helpers that are not in the build yet, so the material People icon stands in.
 */
object ComposeHelpers {
    val p2pIcon: Lazy<ImageVector> = lazy { Icons.Outlined.People }
}
