/*
 * Draws the user-center list item as a column of labelled rows followed by a Log out row. The UID
 * and referral rows show "Copied" in the success color while their copied flag is true, and their
 * click actions receive the ClipboardManager and those flags. Display name, username and three
 * further rows hand editDialogState to StateResetLambda with codes 4 to 8. Delete account uses
 * deleteDialogState with code 9, and identity verification calls onVerifyClick directly. Every
 * MutableState is read during composition, so writing one elsewhere recomposes this item.
 */
package app.ui.screens2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.data.BitegitApi

internal class UserCenterItem(
    private val user: BitegitApi.AuthUser?,
    private val viewModel: ClipboardManager,
    private val referralCode: String,
    private val verificationStatus: VerificationStatus,
    private val onVerifyClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val uidCopiedState: MutableState<Boolean>,
    private val referralCopiedState: MutableState<Boolean>,
    private val referralCodeState: MutableState<BitegitApi.ReferralSummary?>,
    private val displayNameState: MutableState<String>,
    private val editDialogState: MutableState<Any?>,
    private val usernameState: MutableState<String>,
    private val deleteDialogState: MutableState<Any?>
) : ComposableContent {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The elvis applies within the else branch: while not copied, a null from user?.id shows a
        // fixed fallback id.
        val uidValue = if (uidCopiedState.value) "Copied" else user?.id ?: "3043760630"
        // The same flag picks both text and color, so they switch together.
        val uidColor = if (uidCopiedState.value) AppColors.Success else AppColors.TextSecondary

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // UID
            UcRow(
                label = "UID",
                value = uidValue,
                valueColor = uidColor,
                onClick = remember(viewModel, user) {
                    // Remembered on viewModel and user only, so a different uidCopiedState passed
                    // later is not seen by the cached action until one of those keys changes.
                    UserIdRequestAction(viewModel, user, uidCopiedState)
                }
            )

            // Referral Code
            val refValue = if (referralCopiedState.value) "Copied" else referralCode
            val refColor = if (referralCopiedState.value) AppColors.Success else AppColors.TextSecondary
            UcRow(
                label = "Referral code",
                value = refValue,
                valueColor = refColor,
                onClick = remember(viewModel, referralCode) {
                    // Likewise keyed on viewModel and referralCode only; referralCodeState and
                    // referralCopiedState are captured from the first composition with those keys.
                    ReferralSubmitAction(viewModel, referralCode, referralCodeState, referralCopiedState)
                }
            )

            // Display name
            UcRow(
                label = "Display name",
                value = displayNameState.value,
                onClick = remember { StateResetLambda(4, editDialogState) }
            )

            // Username
            UcRow(
                label = "Username",
                value = "@${usernameState.value}",
                onClick = remember { StateResetLambda(5, editDialogState) }
            )

            // Identity Verification
            val (statusText, statusColor) = when (verificationStatus) {
                // As an expression this when must cover every VerificationStatus, so a new status
                // will not compile until it gets a text and color here.
                VerificationStatus.UNVERIFIED -> "Unverified" to AppColors.TextSecondary
                VerificationStatus.UNDER_REVIEW -> "Under review" to AppColors.Warning
                VerificationStatus.VERIFIED -> "Verified" to AppColors.Success
                VerificationStatus.REJECTED -> "Rejected" to AppColors.Danger
            }
            // The unnamed true fills UcRow's fourth parameter by position and is passed by no
            // other row; onVerifyClick goes in unremembered.
            UcRow(
                label = "Identity verification",
                value = statusText,
                valueColor = statusColor,
                true,
                onClick = onVerifyClick
            )

            // Sub-accounts
            UcRow(
                label = "Sub-accounts",
                value = null,
                onClick = remember { StateResetLambda(6, editDialogState) }
            )

            // Shipping address
            UcRow(
                label = "Shipping address",
                value = null,
                onClick = remember { StateResetLambda(7, editDialogState) }
            )

            // Community
            UcRow(
                label = "Community",
                value = null,
                onClick = remember { StateResetLambda(8, editDialogState) }
            )

            // Delete account
            UcRow(
                label = "Delete account",
                value = null,
                onClick = remember { StateResetLambda(9, deleteDialogState) }
            )

            // Spacer
            Spacer(modifier = Modifier.height(8.dp))

            // Log out button
            val coroutineScope = rememberCoroutineScope()
            // clickable comes before padding, so the 16 dp vertical padding is part of the touch
            // area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(coroutineScope, onLogoutClick) {
                            // ActionCallback with code 13 gets the composition's coroutine scope
                            // along with onLogoutClick, and is rebuilt only when either changes.
                            ActionCallback(13, coroutineScope, onLogoutClick)
                        }
                    )
                    .padding(vertical = 16.dp)
            ) {
                Text(
                    text = "Log out",
                    color = AppColors.Danger,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
