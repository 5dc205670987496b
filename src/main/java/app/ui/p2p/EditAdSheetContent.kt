/*
 * Draws the edit sheet for an existing P2P ad: a scrollable form for price, quantity, min and max
 * order, and remark, plus an optional error line and a save button. The caller owns every field's
 * value as a MutableState, so edits here are visible to the caller and survive recomposition. The
 * save button hands those same state objects to a click handler, which therefore reads the values
 * current at tap time rather than at composition.
 */
package app.ui.p2p

import app.ui.p2p.P2PAd as P2pAd
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds no state of its own. Everything shown and edited lives in the MutableState parameters
 * passed in.
 */
class EditAdSheetContent(
    private val ad: P2pAd,
    private val onEdit: AdSaveCallback,
    private val priceState: MutableState<String>,
    private val quantityState: MutableState<String>,
    private val minOrderState: MutableState<String>,
    private val maxOrderState: MutableState<String>,
    private val remarkState: MutableState<String>,
    private val messageState: MutableState<String?>,
) {
    @Composable
    fun Content() {
        val cfg = LocalConfiguration.current.screenHeightDp
        // Caps the sheet at 70% of screen height, for example 800dp of screen gives 560dp. Content
        // taller than that scrolls instead of growing.
        val maxHeight = (cfg * 0.70f).dp
        // The trailing space joins the side to the coin, as in "Buy BTC".
        val side = if (ad.side == OrderSide.BUY) "Buy " else "Sell "
        val coin = ad.coin
        val fiat = ad.fiatSymbol

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = 14.dp)) {
                Text(
                    "$side$coin   ·   ${ad.paymentMethod}",
                    color = P2PTextSecondary,
                    fontSize = 12.sp,
                )
            }

            editAdField("Price ($fiat per $coin)", priceState.value) { priceState.value = it }
            Spacer(Modifier.height(12.dp))
            editAdField("Total quantity ($coin)", quantityState.value) { quantityState.value = it }
            Spacer(Modifier.height(12.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Equal weights split the row evenly between the min and max order fields, leaving
                // the 12dp gap between them.
                Box(Modifier.weight(1f)) {
                    editAdField("Min order ($fiat)", minOrderState.value) { minOrderState.value = it }
                }
                Box(Modifier.weight(1f)) {
                    editAdField("Max order ($fiat)", maxOrderState.value) { maxOrderState.value = it }
                }
            }

            Spacer(Modifier.height(12.dp))
            editAdField("Remark (optional)", remarkState.value, false) { remarkState.value = it }

            // The error line is drawn only while messageState is non-null. Clearing it to null
            // removes the line.
            messageState.value?.let { msg ->
                Spacer(Modifier.height(8.dp))
                Text(msg, fontSize = 12.sp, color = Color(0xFFE5544D))
            }

            Spacer(Modifier.height(18.dp))
            // The handler is rebuilt only when onEdit changes. The state objects stay the same, so
            // it still reads the latest values. Its argument order (price, min, max, quantity,
            // message, remark) differs from this class's constructor order, so keep it matched to
            // EditAdClick's parameters.
            val onClick = remember(onEdit) {
                EditAdClick(onEdit, priceState, minOrderState, maxOrderState, quantityState, messageState, remarkState)
            }
            // Clip comes before background so the white fill takes the rounded shape. Padding
            // comes after clickable so the whole padded area responds to taps.
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .clickable(onClick = onClick)
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "Save changes",
                    color = Color.Black,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
