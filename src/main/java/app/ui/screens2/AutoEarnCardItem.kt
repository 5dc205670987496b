/*
 * Renders a tappable Auto Earn card whose subtitle and on/off pill follow the earn position held
 * in positionState. The card counts as running when the position's principal is above zero, and
 * that one flag picks the subtitle, the pill colour and the side the thumb sits on. Taps go to a
 * remembered GridBotToggle built from the shared state holders, and they are accepted only while a
 * message is present and loadingState is false.
 */
package app.ui.screens2

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.R
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope

/**
 * Auto Earn on idle funds card with an on/off pill.
 */
class AutoEarnCardItem(
    private val positionState: MutableState<BitegitApi.EarnPosition?>,
    private val loadingState: MutableState<Boolean>,
    private val enabledState: MutableState<String?>,
    private val toggleState: MutableState<String>,
    private val refreshState: MutableState<Boolean>,
    private val message: String?,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(lazyItem: LazyItemScope) {
        val position = positionState.value
        // A null position counts as principal 0.0, so a missing position and an empty one both
        // show as stopped.
        val running = (position?.principal ?: 0.0) > 0.0
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp).clip(RoundedCornerShape(12.dp))
        // Keyed on running, so when the position starts or stops, a new handler built with the
        // current flag replaces the old one.
        val onToggle = remember(running, scope, message) {
            GridBotToggle(
                running, scope, loadingState, message, positionState, enabledState, toggleState, refreshState
            )
        }
        // With message null or a request in flight, the row still renders but ignores taps.
        val clickModifier = modifier.clickable(enabled = message != null && !loadingState.value, onClick = onToggle)

        val apr = position?.aprPercent ?: 0.0
        val statusText = when {
            // Example: principal 100.0, accrued 0.5 and apr 4.5 give "Earning 100.00 USDT ·
            // +0.5000 · 4.5% APR". String.format uses the default locale, so the decimal mark can
            // differ.
            running -> "Earning ${String.format("%.2f", position!!.principal)} USDT · +${String.format("%.4f", position.accrued)} · ${String.format("%.1f", apr)}% APR"
            // With no principal but a positive rate, the card invites a tap; with neither, it
            // shows the generic line.
            apr > 0 -> "Tap to start · ${String.format("%.1f", apr)}% APR"
            else -> "Flexible savings on idle USDT"
        }
        val pillTrack = Color(if (running) 0xFF3CB371 else 0xFF2A2A2A)

        // This padding sits inside the clickable area, so it enlarges the tap target beyond the
        // text.
        Row(modifier = clickModifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.ic_goal), contentDescription = null, modifier = Modifier.size(20.dp))
            Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text("Auto Earn on idle funds", color = Color.White, fontSize = 14.5.sp, fontWeight = FontWeight.SemiBold)
                Text(statusText, color = Color(0xFF8A8A8A), fontSize = 11.5.sp, modifier = Modifier.padding(top = 2.dp))
            }
            // The 42 by 24 dp track with a 2 dp inset leaves exactly 20 dp of height, which the
            // thumb fills; the thumb sits at the end when running and at the start otherwise.
            Box(
                modifier = Modifier
                    .width(42.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(pillTrack, RectangleShape)
                    .padding(2.dp),
                contentAlignment = if (running) Alignment.CenterEnd else Alignment.CenterStart,
            ) {
                Box(modifier = Modifier.size(20.dp).clip(CircleShape).background(Color.White, RectangleShape))
            }
        }
    }
}
