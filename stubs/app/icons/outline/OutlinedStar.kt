package app.icons.outline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Outlined.StarBorder (not a favourite). */
val OutlinedStar: ImageVector get() = Icons.Outlined.StarBorder
