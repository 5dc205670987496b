/*
 * Draws a rounded card for a P2P order; the JvmName makes the function reachable as
 * P2POrderCardContent.P2POrderCard, which the Java wrapper calls with an explicit composer.
 */
@file:JvmName("P2POrderCardContent")

package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.data.BitegitApi

/** The P2P order that a dispute is about: its number, amount and state; with none chosen, a note to pick one. */
@Composable
fun P2POrderCard(order: BitegitApi.P2POrderDto? = null) {
    // Padding before the background insets the card from the screen, and padding after it spaces
    // the text inside the card.
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp).background(AppColors.surface, RoundedCornerShape(10.dp)).padding(12.dp)) {
        if (order == null) {
            Text("Select an order above", color = AppColors.textSecondary, fontSize = 14.sp)
            return@Column
        }
        OrderNumberLabel()
        Text(order.id, color = AppColors.textPrimary, fontSize = 15.sp)
        // With side null the line starts with a space that trim removes: " 0.5 BTC · ₹4000 · done"
        // becomes "0.5 BTC · ₹4000 · done".
        Text("${order.side ?: ""} ${order.assetAmount} ${order.asset} · ₹${order.amountInr} · ${order.status}".trim(), color = AppColors.textSecondary, fontSize = 13.sp)
    }
}
