/*
 * Shows an account card with its title and the wallet total from WalletBalanceBus, either
 * formatted as USDT or masked, and forwards taps to the callback.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.WalletBalanceBus
import java.util.Locale

/** An account's title over its total (WalletBalanceBus, in USDT; masked when [hideBalance]); a tap runs [onClick]. */
@Composable
fun AssetOverviewCard(title: String, hideBalance: Boolean, onClick: () -> Unit) {
    val total = WalletBalanceBus.total
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
        Text(title, color = AssetsIconTint, fontSize = 13.sp)
        Text(
            when {
                // Masking comes first, so a hidden balance shows asterisks even before any total
                // has arrived.
                hideBalance -> "******"
                // A null total shows dashes. Otherwise Locale.US fixes the grouping and the two
                // decimals, so 12345.6 gives "12,345.60 USDT".
                total == null -> "--"
                else -> String.format(Locale.US, "%,.2f USDT", total)
            },
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
