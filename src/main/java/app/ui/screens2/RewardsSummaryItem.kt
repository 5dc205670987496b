/*
 * Adds one lazy-list item that shows the claimable and claimed reward totals, an optional warning,
 * and a "Tasks" heading. Both MutableStates are read inside the item and never written here, so
 * other code fills them and the item recomposes whenever they change. A null rewards state means
 * the data is still loading.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.ui.theme.AppFonts
import com.fenvero.app.data.BitegitApi

internal fun LazyListScope.rewardsSummaryItem(
    rewardsState: MutableState<BitegitApi.RewardsState?>,
    rewardsError: MutableState<String?>
) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF12211F))
                .padding(18.dp)
        ) {
            Column {
                Text("Claimable now", color = AppColors.TextSecondary, fontSize = 12.sp)
                Spacer(Modifier.height(6.dp))
                // A null state shows 0.00 rather than a blank, for example 12.3 becomes "12.30
                // USDT". String.format uses the default locale, so some devices show a comma as
                // the decimal separator.
                Text(
                    "${"%.2f".format(rewardsState.value?.claimableTotal ?: 0.0)} USDT",
                    color = AppColors.Accent,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.Numeric
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "Claimed so far: ${"%.2f".format(rewardsState.value?.claimedTotal ?: 0.0)} USDT",
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
        }
        // The warning is shown only when the error is non-null, whatever the rewards state, so it
        // can appear next to loaded totals or next to the loading text.
        rewardsError.value?.let { warning ->
            Spacer(Modifier.height(10.dp))
            Text(warning, color = AppColors.Accent, fontSize = 12.sp)
        }
        Spacer(Modifier.height(18.dp))
        Text("Tasks", color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // This line appears only while the state is null; once the state loads, the item adds
        // nothing below the heading.
        if (rewardsState.value == null) {
            Text("Loading…", color = AppColors.TextSecondary, fontSize = 12.sp)
        }
    }
}
