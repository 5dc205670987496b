package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The P2P FAQ: question to answer. */
val faqItems: List<Pair<String, String>> = listOf(
    "What is P2P trading?" to "You buy or sell crypto directly with another user at the price of their ad. The platform holds the seller's crypto in escrow until the order completes.",
    "How do I pay the seller?" to "Pay with one of the payment methods in the ad, outside the app, then tap \"Transferred, notify seller\". Never mark an order paid before you have paid.",
    "When does the seller release the crypto?" to "As soon as the seller confirms the payment has arrived, the escrowed crypto is released to your funding account.",
    "What if the seller doesn't release?" to "Chat with the seller first. If the order stays unresolved, raise a dispute (appeal) from the order page and support will review it.",
    "Can I cancel an order?" to "A buyer can cancel before marking the order paid. An unpaid order is cancelled automatically when its payment window ends.",
)

/** A FAQ row: [title] that shows or hides [body] when tapped; [onClick] replaces that toggle when given. */
@Composable
fun rowItem(title: String, body: String, onClick: (() -> Unit)? = null) {
    var open by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().clickable { if (onClick != null) onClick() else open = !open }.padding(16.dp),
    ) {
        Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        if (open) Text(body, Modifier.padding(top = 8.dp), color = P2PColors.textSecondary, fontSize = 13.sp)
    }
}
