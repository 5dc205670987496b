/*
 * Renders a Compose card that collects a USDT amount for flexible savings and starts the action
 * that commits it. All state lives in MutableState holders passed in by the caller. The card
 * writes only amountText, from the text field. It reads the position's APR, the error text and the
 * working flag to decide what it shows, and on a confirm tap it hands every holder, the token and
 * the coroutine scope to AutoEarnStartAction.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope

// Card that moves idle USDT into flexible savings.
@Composable
fun AutoEarnCard(
    earnPosition: MutableState<BitegitApi.EarnPosition?>,
    amountText: MutableState<String>,
    errorText: MutableState<String?>,
    isWorking: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    token: String,
    scope: CoroutineScope,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Color(0xFF15181D))
            .padding(20.dp)
    ) {
        Text(
            "Start Auto-Earn",
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Until a position is loaded the APR falls back to 0.0, so the text reads "0.0% APR"; a
        // value of 4.87 prints as 4.9 under the %.1f format.
        val apr = earnPosition.value?.aprPercent ?: 0.0
        Text(
            "Move idle USDT into flexible savings at ${"%.1f".format(apr)}% APR. Redeem anytime.",
            modifier = Modifier.padding(top = 6.dp, bottom = 14.dp),
            color = Color(0xFF9A9A9A),
            fontSize = 12.5.sp,
        )
        // The raw text is stored unvalidated; it is parsed only in the canConfirm check below.
        OutlinedTextField(
            value = amountText.value,
            onValueChange = { amountText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Amount (USDT)") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        // Copied into a local so the null check smart-casts; the message stays shown until
        // something else sets errorText back to null.
        val error = errorText.value
        if (error != null) {
            Text(
                error,
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0xFFE04B4B),
                fontSize = 12.sp,
            )
        }
        // The button is active only while idle and with a positive amount entered.
        val canConfirm = !isWorking.value && (amountText.value.toDoubleOrNull() ?: 0.0) > 0.0
        // For example, an empty field, "0" or "abc" gives 0.0 and keeps the button grey and
        // unclickable, while "12.5" enables it as long as isWorking is false.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (canConfirm) Color(0xFF3CB371) else Color(0xFF2A2C31))
                .clickable(enabled = canConfirm) {
                    // AutoEarnStartAction returns a function that is invoked at once on each tap,
                    // receiving all the state holders, the token and the scope.
                    AutoEarnStartAction(scope, errorText, isWorking, token, amountText, earnPosition, showSheet)()
                }
                .padding(vertical = 13.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The label tracks isWorking, so whatever flips that flag also switches it between the
            // ellipsis and "Confirm".
            Text(
                if (isWorking.value) "Working\u2026" else "Confirm",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
