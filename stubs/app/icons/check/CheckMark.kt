package app.icons.check

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Filled.Check (a picked row's tick). */
val CheckMark: ImageVector get() = Icons.Filled.Check
