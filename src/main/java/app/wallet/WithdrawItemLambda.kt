/*
 * Builds the lazy-list item that heads a withdrawal's details: the amount with its coin, then a
 * row with a status badge and a status label. Both the badge and the label are read from
 * statusState.value inside the composable, so Compose redraws them whenever that state changes,
 * with no need to rebuild the item. underReview only changes the label text.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFontFamily

// Header item of the withdrawal details: amount with coin, then a status dot and label.
fun withdrawItemLambda(
    withdrawal: WithdrawResult,
    coin: String,
    underReview: Boolean,
    statusState: MutableState<String>
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Joins amount and coin with one space, so amount 0.5 and coin USDT show as "0.5 USDT".
        // The amount string is shown as given.
        Text(
            text = withdrawal.amount + " " + coin,
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )
        Row(
            modifier = Modifier.padding(top = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Status strings must match exactly, case included. Any other value, including
            // processing and unknown strings, falls through to the plain orange dot.
            if (statusState.value == "successful") {
                // SuccessColor is also the label color below, so changing it changes both.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(SuccessColor),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is decorative, so contentDescription is null and the label text
                    // carries the meaning.
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.White
                    )
                }
            } else if (statusState.value == "rejected") {
                // This red literal is repeated in the label color and must be kept in step by
                // hand.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFFF3B30)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.White
                    )
                }
            } else if (statusState.value == "cancelled") {
                // Cancelled reuses the cross icon on grey, so only the color and the label tell it
                // apart from rejected.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF76777B)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.White
                    )
                }
            } else {
                // A smaller 10dp dot with no icon covers every other status.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFF0A840))
                )
            }
            // The label checks status before underReview, so underReview only counts when status
            // is none of the four named values. For example, pending with underReview true shows
            // "Under review", but processing always shows "Processing". The value rejected is
            // labelled "Failed".
            Text(
                text = if (statusState.value == "successful") "Successful"
                else if (statusState.value == "rejected") "Failed"
                else if (statusState.value == "cancelled") "Cancelled"
                else if (statusState.value == "processing") "Processing"
                else if (underReview) "Under review"
                else "Pending",
                color = when (statusState.value) {
                    "successful" -> SuccessColor
                    "rejected" -> Color(0xFFFF3B30)
                    "cancelled" -> Color(0xFF76777B)
                    else -> Color(0xFFF0A840)
                },
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
