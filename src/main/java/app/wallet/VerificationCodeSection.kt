/*
 * Draws the withdrawal flow's top bar and email-verification header, taking the signed-in user's
 * email from the session and showing it masked in the prompt.
 */
package app.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buysell.BuySellTopBar
import com.fenvero.app.data.BitegitSession

@Composable
fun VerificationCodeSection(
    codeState: MutableState<String>,
    emailState: MutableState<String?>
) {
    // The back action only clears codeState; nothing here navigates.
    BuySellTopBar(
        title = "Security verification",
        onBack = { codeState.value = "" }
    )
    val sectionPadding = Modifier
        .padding(horizontal = 18.dp)
        .padding(top = 8.dp, bottom = 18.dp)
    Column(modifier = sectionPadding) {
        Text(
            text = "Email verification",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Trimming keeps leading spaces from shifting the '@' index; a missing user or email gives
        // an empty string, which has no '@'.
        val email = BitegitSession.user?.email?.trim() ?: ""
        val emailAt = email.indexOf('@')
        // Shows at most the first four characters of the local part
        val maskedEmail = if (emailAt > 0) {
            val local = email.substring(0, emailAt)
            val domain = email.substring(emailAt)
            val shown = if (local.length > 4) local.take(4) else local
            "$shown****$domain"
        } else {
            "your email"
        }
        Text(
            text = "Enter the 6-digit code sent to " + maskedEmail,
            modifier = Modifier.padding(top = 8.dp),
            color = ColorPalette.secondary,
            fontSize = 13.sp,
            lineHeight = 19.sp
        )
    }
}
