package app.icons.favorite

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Filled.Star (a favourite). */
val FilledStar: ImageVector get() = Icons.Filled.Star
