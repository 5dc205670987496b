package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver, the receiver of a semantics block. */
typealias SemanticsReceiver = SemanticsPropertyReceiver

/** Stands for the SemanticsProperties keys that Compose's dialog and popup hosts set (IsDialog, IsPopup). */
object SemanticsKeys {
    val isDialog = SemanticsProperties.IsDialog
    val isPopup = SemanticsProperties.IsPopup
}
