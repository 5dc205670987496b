/*
 * Draws the referral section. A card shows the invited count and total commission from
 * summaryState. Below it are fields for the referral code and link, whose copied flags come from
 * codeEnabledState and linkEnabledState. Those same states go into each copy action. The
 * composable emits several siblings without its own container, so the enclosing layout decides how
 * they stack. It ends with a "Your friends" heading.
 */
package app.ui.screens2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.data.BitegitApi

@Composable
internal fun ReferralContent(
    referralCode: String,
    snackbarHost: ClipboardManager,
    referralLink: String,
    summaryState: MutableState<BitegitApi.ReferralSummary?>,
    codeEnabledState: MutableState<Boolean>,
    linkEnabledState: MutableState<Boolean>,
) {
    val cardShape = RoundedCornerShape(16.dp)
    // Clip comes before background so the fill gets the rounded corners. Padding comes after it,
    // so the inset sits inside the card colour.
    val cardModifier =
        Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(AppColors.cardBackground)
            .padding(18.dp)

    Box(modifier = cardModifier) {
        Column {
            Text("Invite friends, earn commission", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text(
                "Share your code — when a friend signs up with it they show up here.",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                lineHeight = 16.sp,
            )
            Spacer(Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = D.k.f) {
                // While summaryState is null the count shows 0.
                StatColumn(value = "${summaryState.value?.referredCount ?: 0}", label = "Friends invited")
                // Formatted to two decimals in the default locale, so 3.5 shows "3.50 USDT" and
                // null shows "0.00 USDT". Some locales print a comma separator.
                StatColumn(value = "%.2f USDT".format(summaryState.value?.totalCommission ?: 0.0), label = "Total commission")
            }
        }
    }
    Spacer(Modifier.height(16.dp))
    ReferralField(
        label = "Referral code",
        value = referralCode,
        copied = codeEnabledState.value,
        onCopy = remember(snackbarHost, referralCode) {
            ReferralShareAction(snackbarHost, referralCode, summaryState, codeEnabledState)
        },
    )
    Spacer(Modifier.height(10.dp))
    ReferralField(
        label = "Referral link",
        value = referralLink.removePrefix("https://"),
        copied = linkEnabledState.value,
        onCopy = remember(snackbarHost, referralLink) {
            ReferralCopyAction(snackbarHost, referralLink, summaryState, linkEnabledState)
        },
    )
    Spacer(Modifier.height(20.dp))
    Text("Your friends", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(4.dp))
}
