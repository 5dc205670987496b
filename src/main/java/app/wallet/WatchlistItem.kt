/*
 * Draws one saved withdraw address in the picker sheet. It writes the chosen entry into the shared
 * `picked` state and leaves the form update to whoever reads that state. It highlights the
 * address's network when it matches the network currently selected in the form.
 */
package app.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.SavedWithdrawAddress

/**
 * Row [index] of the saved-address sheet ([addresses] are SavedWithdrawAddress): its label, address and network. A
 * tap hands the address to [picked], which the withdraw screen applies to its form (SavedAddressHandler).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WatchlistItem(
    addresses: List<*>,
    picked: MutableState<*>,
    network: MutableState<WithdrawNetwork?>,
    sheetOpen: MutableState<Boolean>,
    index: Int,
) {
    // Throws ClassCastException if the list holds anything other than SavedWithdrawAddress.
    val saved = addresses[index] as SavedWithdrawAddress
    // Taps register only while the sheet is open, so a row cannot set `picked` after the sheet
    // closes.
    Column(
        Modifier.fillMaxWidth().clickable(enabled = sheetOpen.value) { (picked as MutableState<Any?>).value = saved }
            .padding(horizontal = 18.dp, vertical = 12.dp),
    ) {
        Text(saved.label, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(saved.address, color = OnSurfaceVariant, fontSize = 12.5.sp, modifier = Modifier.padding(top = 2.dp))
        // Addresses saved without a network show no network line.
        if (saved.network.isNotBlank()) {
            // False when no network is chosen, because null is never equal to a string; "TRC20"
            // against "trc20" gives true.
            val current = network.value?.shortName.equals(saved.network, ignoreCase = true)
            Text(saved.network, color = if (current) Accent else OnSurfaceVariant, fontSize = 12.sp, modifier = Modifier.padding(top = 2.dp))
        }
    }
}
