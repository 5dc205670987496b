package app.ui.screens2

import androidx.compose.runtime.Composable

/**
 * Slot bodies of ScreenSlotsD (slotE, slotF) (each holder wraps one in a composable lambda under its own key). Nothing in
 * the tree shows what these slots drew (no caller reads them and no trace names them), so each is an empty
 * body: [none].
 */
object ScreenSlotsDTrailingContent {
    /** The empty body the slots below share. */
    val none: @Composable () -> Unit = {}
    @JvmField val slotE: @Composable () -> Unit = none
    @JvmField val slotF: @Composable () -> Unit = none
}
