/*
 * Supplies Compose content as a plain function of the Composer and its change flags, with the
 * screen picked by index. Index 0 builds a feedback panel: a header card showing label, two tabs
 * whose selection is kept in remembered state, and an empty-state view whose icon follows the
 * selected tab. Indices 1 to 3, and any other value, each show one Text built from label. The
 * content lambda is created once per instance, and invoke passes the composer and flags straight
 * to it.
 */
package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.ui.theme.AppFonts
import app.ui.theme.AppColors as AdColors

/** Composable content for several screens, chosen by [index] and showing [label]. */
internal class ScreenContentLambda5(private val label: String, private val index: Int) : (Composer, Int) -> Unit {
    /**
     * Built once per instance; since index is fixed at construction, an instance always renders
     * the same branch.
     */
    private val content: @Composable () -> Unit = {
        when (index) {
            0 -> {
                // Holds the selected tab, 0 or 1; remember keeps it across recompositions, so a
                // tab chosen by a click stays chosen when the content redraws.
                val listIdx = remember { mutableStateOf(0) }
                Column(Modifier.fillMaxSize()) {
                    // Feedback header card
                    Row(
                        Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(10.dp))
                            .background(AdColors.CardBackground).padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 28dp box clipped to a circle gives a round accent badge with its
                        // letter centered.
                        Box(
                            Modifier.size(28.dp).clip(CircleShape).background(AdColors.Accent),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("B", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        }
                        // weight(1f) gives the label all the width the badge and the
                        // icon-and-percentage pair leave free, which pushes that pair to the right
                        // edge.
                        Text(label, Modifier.weight(1f).padding(start = 10.dp),
                            color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        // A null content description leaves the icon without a spoken label for
                        // accessibility services.
                        Icon(Icons.Filled.ThumbUp, null, Modifier.size(15.dp), tint = AdColors.Positive)
                        Text("0%", Modifier.padding(start = 5.dp),
                            color = AdColors.Positive, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFonts.Numeric)
                    }
                    // Positive / Negative tabs
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        // This label parameter shadows the class property, so inside the loop it
                        // is the tab title. Tapping "Negative (0)" sets listIdx to 1, which
                        // recolors both tabs and switches the empty-state icon to ThumbDown.
                        listOf("Positive (0)", "Negative (0)").forEachIndexed { i, label ->
                            Box(
                                Modifier.padding(end = 10.dp).clip(RoundedCornerShape(16.dp))
                                    .background(if (listIdx.value == i) AdColors.Accent else Color.Transparent)
                                    .clickable { listIdx.value = i }
                                    .padding(horizontal = 14.dp, vertical = 8.dp)
                            ) {
                                // The selected tab shows white text on the accent fill; the other
                                // shows secondary-colored text on a transparent background.
                                Text(label, color = if (listIdx.value == i) Color.White else AdColors.TextSecondary, fontSize = 13.sp)
                            }
                        }
                    }
                    // Empty state
                    P2PEmptyState(if (listIdx.value == 0) Icons.Filled.ThumbUp else Icons.Filled.ThumbDown, "Feedback from your trading partners will appear here.")
                }
            }
            // Shows label at 12sp; branch 2 below uses the inherited default text style.
            1 -> Text(label, fontSize = 12.sp)
            2 -> Text(label)
            // For example, a label of "history" gives "Clear history?".
            3 -> Text("Clear $label?", color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold)
            else -> Text("Amount sent ($label)")
        }
    }

    // A composable lambda is compiled to a function of the Composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
