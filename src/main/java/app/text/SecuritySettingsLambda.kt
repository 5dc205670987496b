/*
 * Renders the security settings list item: a header with a progress count, then one UcRow per
 * setting showing a status text, an optional Recommended tag and a click handler. Status comes
 * partly from the global SecurityState and partly from the constructor's flags and MutableStates.
 * Reading those states during composition makes the item recompose when they change. Clicks go
 * either through SecuritySettingClick to the branch callback or through StateResetLambda to
 * stateHolder, each carrying a fixed integer.
 */
package app.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.SecurityState
import app.ui.screens2.SecuritySettingClick
import app.ui.screens2.StateResetLambda
import app.ui.screens2.UcRow
import app.ui.screens2.maskEmail
import app.ui.theme.AppColors
import app.ui.composables.AppTextStyles

internal class SecuritySettingsLambda(
    private val branch: (Any?) -> Unit,
    private val bound: Boolean,
    private val recommended: Boolean,
    private val completedSteps: Int,
    private val emailState: MutableState<String>,
    private val stateHolder: MutableState<Any?>,
    private val mobileState: MutableState<String?>,
    private val fundCodeState: MutableState<Boolean>,
    private val pinState: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("Verification method", color = AppColors.primary, fontSize = 12.sp)
                // completedSteps is printed verbatim over a fixed total of 8.
                Text("$completedSteps/8", color = AppColors.primary, fontSize = 12.sp, fontFamily = AppTextStyles.body)
            }
            // The Recommended tag stays on this row even after a passkey is added.
            UcRow("Passkey",
                if (SecurityState.passkeyAdded.value)
                    "Added"
                else
                    "Not added",
                tag = "Recommended",
                onClick = remember(branch) { SecuritySettingClick(9, branch) }
            )
            // Bound accounts lose the tag. Handlers built with remember(branch) are recreated
            // whenever the branch lambda changes.
            UcRow("Google Authenticator",
                if (bound)
                    "Bound"
                else
                    "Not bound",
                tag = if (bound)
                    null
                else
                    "Recommended",
                onClick = remember(branch) { SecuritySettingClick(10, branch) }
            )
            // The address is shown only through maskEmail. These handlers are remembered without a
            // key, so each keeps the stateHolder it was first composed with.
            UcRow("Email", maskEmail(emailState.value), onClick = remember { StateResetLambda(11, stateHolder) })
            // A null mobile number reads as Not bound.
            UcRow("Mobile number", mobileState.value ?: "Not bound", onClick = remember { StateResetLambda(12, stateHolder) })
            UcRow("Biometric authentication",
                if (SecurityState.biometricEnabled.value)
                    "On"
                else
                    "Not set",
                onClick = remember(branch) { SecuritySettingClick(11, branch) }
            )
            UcRow("Login password", null, onClick = remember(branch) { SecuritySettingClick(12, branch) })
            UcRow("Fund code",
                if (fundCodeState.value)
                    "Enabled"
                else
                    "Disabled",
                onClick = remember { StateResetLambda(13, stateHolder) }
            )
            // Unlike the fund code row, an unset PIN passes null rather than a word.
            UcRow("PIN code",
                if (pinState.value)
                    "Set"
                else
                    null,
                onClick = remember { StateResetLambda(14, stateHolder) }
            )
            // A true recommended flag shows Set and drops the tag; false shows no status and adds
            // the Recommended tag.
            UcRow("Anti-phishing code",
                if (recommended)
                    "Set"
                else
                    null,
                tag = if (recommended)
                    null
                else
                    "Recommended",
                onClick = remember(branch) { SecuritySettingClick(4, branch) }
            )
            UcRow("Withdrawal settings", null, onClick = remember(branch) { SecuritySettingClick(5, branch) })
            UcRow("Login alerts", null, onClick = remember(branch) { SecuritySettingClick(6, branch) })
            UcRow("Device management", null, onClick = remember(branch) { SecuritySettingClick(7, branch) })
            UcRow("Account activity", null, onClick = remember(branch) { SecuritySettingClick(8, branch) })
            // The last row; like email and mobile it routes through stateHolder rather than
            // branch.
            UcRow("Privacy & Data", null, onClick = remember { StateResetLambda(10, stateHolder) })
        }
    }
}
