package app.ui.screens2

import androidx.compose.runtime.Composable

/**
 * Slot bodies of ScreenSlotsA, ScreenSlotsF (slotC), ScreenSlotsJ (slotA, slotB) and SheetSlots (its title, body, action, J and K slots) (each holder wraps one in a composable lambda under its own key). Nothing in
 * the tree shows what these slots drew (no caller reads them and no trace names them), so each is an empty
 * body: [none].
 */
object ScreenSlotsAContent {
    /** The empty body the slots below share. */
    val none: @Composable () -> Unit = {}
    @JvmField val slotA: @Composable () -> Unit = none
    @JvmField val slotB: @Composable () -> Unit = none
    @JvmField val slotC: @Composable () -> Unit = none
    @JvmField val slotD: @Composable () -> Unit = none
    @JvmField val slotE: @Composable () -> Unit = none
    @JvmField val slotF: @Composable () -> Unit = none
    @JvmField val screenSlotsFSlotC: @Composable () -> Unit = none
    @JvmField val screenSlotsJSlotA: @Composable () -> Unit = none
    @JvmField val screenSlotsJSlotB: @Composable () -> Unit = none
    @JvmField val sheetTitleSlot: @Composable () -> Unit = none
    @JvmField val sheetBodySlot: @Composable () -> Unit = none
    @JvmField val sheetActionSlot: @Composable () -> Unit = none
    @JvmField val sheetSlotJ: @Composable () -> Unit = none
    @JvmField val sheetSlotK: @Composable () -> Unit = none
}
