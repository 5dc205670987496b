package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** The P2P order screens' small pieces as lowered code calls them (explicit composer): a radio circle and a step's number badge. */
object P2POrderScreensKt {
    /** An outlined circle, with a filled dot inside while [selected]. */
    fun RadioCircle(selected: Boolean, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Box(Modifier.size(18.dp).border(1.5.dp, if (selected) LinkColor else P2PTextSecondary, CircleShape), contentAlignment = Alignment.Center) {
            if (selected) Box(Modifier.size(9.dp).clip(CircleShape).background(LinkColor))
        }
    }

    /** Step [number] in a filled circle. */
    fun StepBadge(number: Int, changed: Int, composer: Composer) = invokeComposable(composer, changed) {
        Box(Modifier.size(22.dp).clip(CircleShape).background(LinkColor), contentAlignment = Alignment.Center) {
            Text("$number", color = Color.White, fontSize = 12.sp)
        }
    }

    /** A row of [count] segments, the first [step] of them lit: the ad wizard's and the trade flow's progress. */
    fun StepSegments(step: Int, count: Int, changed: Int, composer: Composer) = invokeComposable(composer, changed) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            repeat(count) { Box(Modifier.width(48.dp).height(4.dp).clip(CircleShape).background(if (it < step) LinkColor else P2PTextSecondary)) }
        }
    }

    /** ScreenWrapperLambda's kind 1; nothing shows this screen's content: the plain "coming soon" page, left through onBack. */
    @JvmStatic
    fun CancelOrderScreen(onBack: Function0<Any?>, onCancel: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui.screens2.ComingSoonScreen("", null) { onBack() } }
}
