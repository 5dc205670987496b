package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyStateImage

/**
 * Slot bodies of SheetSlots (slotC–F), ScreenSlotsG, ScreenSlotsH and ScreenSlotsI (slotA, slotB, slotJ–Z) (each holder wraps one in a composable lambda under its own key).
 * ScreenSlotsG's slotB and slotC are the referral page's friends list while it loads and when it is empty
 * (ListContentLambda); nothing in the tree shows what the others drew (no caller reads them and no trace
 * names them), so each of those is an empty body: [none].
 */
object SheetSlotsContent {
    /** The empty body the slots below share. */
    val none: @Composable () -> Unit = {}
    @JvmField val slotC: @Composable () -> Unit = none
    @JvmField val slotD: @Composable () -> Unit = none
    @JvmField val slotE: @Composable () -> Unit = none
    @JvmField val slotF: @Composable () -> Unit = none
    @JvmField val screenSlotsGSlotA: @Composable () -> Unit = none
    /** The friends list while it loads: a spinner. */
    @JvmField val screenSlotsGSlotB: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    /** An empty friends list: the empty-list picture. */
    @JvmField val screenSlotsGSlotC: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { EmptyStateImage() }
    }
    @JvmField val screenSlotsGSlotD: @Composable () -> Unit = none
    @JvmField val screenSlotsGSlotE: @Composable () -> Unit = none
    @JvmField val screenSlotsGSlotF: @Composable () -> Unit = none
    @JvmField val screenSlotsHSlotA: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotA: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotB: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotJ: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotK: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotL: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotM: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotN: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotO: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotP: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotQ: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotR: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotS: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotT: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotU: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotV: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotW: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotX: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotY: @Composable () -> Unit = none
    @JvmField val screenSlotsISlotZ: @Composable () -> Unit = none
}
