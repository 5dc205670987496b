package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

/** The empty circle of an unticked entry (its ticked twin is b_2.s(), Icons.Filled.CheckCircle). */
fun uncheckedIcon(): ImageVector = Icons.Filled.RadioButtonUnchecked
