/*
 * Renders the body of a cancel-confirmation sheet inside a column: a circular warning badge, a
 * heading, four warning lines and a confirm button. Only the first warning line depends on the
 * inputs; it names the amount, the seller and the offer's pay field. The confirm button runs a
 * remembered DismissAction built from the cancel callback and the sheet's expanded and visible
 * states.
 */
package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Bottom sheet content warning the user before an order is cancelled. */
@Composable
fun ColumnScope.CancelWarningSheet(amount: Double, sellerName: String, offer: P2PTradeOffer, onCancel: () -> Unit, expandedState: MutableState<Boolean>, visibleState: MutableState<Boolean>) {
    // The badge is a 56dp circle; align works here because the function extends ColumnScope, which
    // centres the circle horizontally in the column.
    Box(
        Modifier.size(56.dp).clip(CircleShape).background(Color(0xFFFDF3DC)).align(Alignment.CenterHorizontally),
        contentAlignment = Alignment.Center,
    ) {
        Text("!", color = colorWarning, fontSize = 28.sp, fontWeight = FontWeight.Black)
    }
    Spacer(Modifier.height(14.dp))
    Text("Important notice", Modifier.fillMaxWidth().padding(bottom = 16.dp), color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
    // toLong truncates toward zero before formatting, so an amount of 1234.99 is shown as the
    // formatted value of 1234 and the paise are dropped.
    val inr = formatAmount((amount).toLong())
    Text("· If you've already sent $inr INR to $sellerName via ${offer.pay}, do not cancel the order unless you've received a refund.", color = colorLightText, lineHeight = 19.sp, fontSize = 13.sp, modifier = Modifier.padding(bottom = 14.dp))
    Text("· Once canceled, you will not receive a refund, and Tradeport is not responsible for any losses.", color = colorLightText, lineHeight = 19.sp, fontSize = 13.sp, modifier = Modifier.padding(bottom = 14.dp))
    Text("· If you've paid and the seller tries to cancel without refunding you, file a complaint and contact customer support.", color = colorLightText, lineHeight = 19.sp, fontSize = 13.sp, modifier = Modifier.padding(bottom = 14.dp))
    Text("· Multiple cancellations in a day will stop you from placing new orders.", color = colorLightText, lineHeight = 19.sp, fontSize = 13.sp, modifier = Modifier.padding(bottom = 14.dp))
    // Keyed on onCancel, so the action is rebuilt only when a different callback arrives and not
    // on every recomposition. The Boolean states are cast to MutableState<Any?>; generic erasure
    // means the cast is unchecked at runtime.
    val confirmCancel = remember(onCancel) { DismissAction(2, onCancel, expandedState as MutableState<Any?>, visibleState as MutableState<Any?>) }
    // The label is fixed; the remembered action above is the only click behaviour the button gets.
    TFBtn("I still want to cancel", confirmCancel)
}
