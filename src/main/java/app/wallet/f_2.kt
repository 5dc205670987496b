/*
 * Fixed composable slot contents for wallet screens: short texts, a history icon, a centered grey
 * handle bar, and a row pairing the history icon with a tinted chat icon. None reads or changes
 * state, so each draws the same thing on every call. As vals of an object, each lambda is built
 * once and every caller gets that same instance.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.buysell.WalletUi
import icons.ChatIcons

object WalletComposableLambdas {
    /**
     * Draws only a fixed string; withdrawLambda1 and sendToUserLambda1 differ just in that text.
     */
    val withdrawLambda1: @Composable () -> Unit = {
            Text("6-digit fund code")
        }
    val sendToUserLambda1: @Composable () -> Unit = {
            Text("name@example.com")
        }
    /**
     * depositHistoryLambda1, depositHistoryLambda2 and transferRecordLambda2 have identical
     * bodies, each calling HistorySupportIcon with 0f.
     */
    val depositHistoryLambda1: @Composable () -> Unit = {
            WalletUi.HistorySupportIcon(0f)
        }
    val depositHistoryLambda2: @Composable () -> Unit = {
            WalletUi.HistorySupportIcon(0f)
        }
    /**
     * The outer box spans the full width and centers its child, adding 10 dp above and 4 dp below.
     */
    val depositAddressLambda2: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                // clip precedes background, so the grey fill is drawn inside the 3 dp rounded
                // outline; with background placed first, the 40 by 4 dp bar would keep square
                // corners.
                Box(
                    modifier = Modifier.width(40.dp).height(4.dp).clip(RoundedCornerShape(3.dp)).background(Color(0xFF333333), RectangleShape)
                )
            }
        }
    /**
     * Children sit 16 dp apart and are centered vertically, so the 20 dp icon lines up with the
     * history icon.
     */
    val transferRecordLambda1: @Composable () -> Unit = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WalletUi.HistorySupportIcon(0f)
                // A null contentDescription leaves this icon unlabeled for accessibility services.
                Icon(
                    imageVector = ChatIcons.icon(),
                    tint = AppColors.iconTint,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    val transferRecordLambda2: @Composable () -> Unit = {
            WalletUi.HistorySupportIcon(0f)
        }
    /**
     * Same layout as transferRecordLambda1.
     */
    val withdrawalRecordLambda1: @Composable () -> Unit = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WalletUi.HistorySupportIcon(0f)
                Icon(
                    imageVector = ChatIcons.icon(),
                    tint = AppColors.iconTint,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    /**
     * Same handle bar as depositAddressLambda2.
     */
    val withdrawLambda9: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier.width(40.dp).height(4.dp).clip(RoundedCornerShape(3.dp)).background(Color(0xFF333333), RectangleShape)
                )
            }
        }
}
