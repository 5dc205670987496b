/*
 * Draws the body of a sheet telling the user they cannot post a buy or sell ad yet. It lists four
 * progress figures from the eligibility data against their targets and offers two buttons. The
 * class is a composable function object taking (Composer, Int), so it can be passed wherever a
 * composable lambda is expected, and invoke lays out the content through invokeComposable. The
 * close icon and the OK button both call onClose, and the second button calls onMarketplace.
 */
package app.ui.p2p

import androidx.compose.ui.text.font.FontWeight
import app.ui.invokeComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import kotlin.jvm.internal.Lambda

/** Body of the sheet shown when the user does not yet meet the ad posting requirements. */
internal class AdRequirementsContent(
    val isBuy: Boolean, val eligibility: BitegitApi.AdPostEligibility,
    val onClose: () -> Unit, val onMarketplace: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the title all the width the icon leaves, which pushes the close
                // icon to the right edge of the row.
                Text("Unable to create ad", Modifier.weight(1f), color = a0.s_2.c, fontSize = 19.sp, fontWeight = FontWeight.Bold)
                Icon(Z2.b_2.p(),"Close",Modifier.size(22.dp).clickable(onClick = onClose), SheetIconTint)
            }
            Spacer(Modifier.height(14.dp))
            // Only the word buy or sell changes with isBuy; the rest of the message is fixed.
            Text(
                "Meet the requirements below before you post a ${if (isBuy) "buy" else "sell"} ad. The system updates every 24 hours.",
                color = Color(0x99FFFFFF), fontSize = 13.5.sp, lineHeight = 19.sp
            )
            Spacer(Modifier.height(22.dp))
            // The first three targets are fixed in the strings, so 3 completed orders shows as
            // "3/5".
            AdReqRow("Completed orders", "${eligibility.completedOrders}/5")
            AdReqRow("Unique users traded with", "${eligibility.uniqueUsers}/5")
            AdReqRow("Completion rate", "${eligibility.completionRate}%/ 80%")
            // Unlike the other rows, the target comes from requiredDeposit. Volume gets two
            // decimals and the target none, so 12.5 and 100.0 give "12.50 / 100 USDT".
            AdReqRow("Net trading volume", "%.2f / %.0f USDT".format(eligibility.netVolumeUsdt, eligibility.requiredDeposit))
            Spacer(Modifier.height(26.dp))
            // The OK button uses the same onClose as the header icon, so both close the sheet the
            // same way.
            Box(Modifier.fillMaxWidth().height(50.dp).clip(RoundedCornerShape(12.dp)).background(a0.s_2.c).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
                Text("OK", color = a0.s_2.b, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.dp))
            // This secondary button differs only in background colour and in calling
            // onMarketplace.
            Box(Modifier.fillMaxWidth().height(50.dp).clip(RoundedCornerShape(12.dp)).background(SheetButtonColor).clickable(onClick = onMarketplace), contentAlignment = Alignment.Center) {
                Text("Go to P2P marketplace", color = a0.s_2.c, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
