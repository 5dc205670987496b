package app.ui.screens2

import androidx.compose.runtime.Composable

/**
 * Slot bodies of ScreenSlotsI (slotC–I, slotAA, slotAB), ScreenSlotsJ (slotC) and ScreenSlotsK (each holder wraps one in a composable lambda under its own key). Nothing in
 * the tree shows what these slots drew (no caller reads them and no trace names them), so each is an empty
 * body: [none].
 */
object ScreenSlotsIContent {
    /** The empty body the slots below share. */
    val none: @Composable () -> Unit = {}
    @JvmField val slotC: @Composable () -> Unit = none
    @JvmField val slotD: @Composable () -> Unit = none
    @JvmField val slotE: @Composable () -> Unit = none
    @JvmField val slotF: @Composable () -> Unit = none
    @JvmField val slotG: @Composable () -> Unit = none
    @JvmField val slotH: @Composable () -> Unit = none
    @JvmField val slotI: @Composable () -> Unit = none
    @JvmField val slotAA: @Composable () -> Unit = none
    @JvmField val slotAB: @Composable () -> Unit = none
    @JvmField val screenSlotsJSlotC: @Composable () -> Unit = none
    @JvmField val screenSlotsKSlotA: @Composable () -> Unit = none
}
