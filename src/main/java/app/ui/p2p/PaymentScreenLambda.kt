/*
 * Builds the order-start callback for an offer, shows the home list, and renders the fund-code
 * step. The callback clears the error and timestamps the attempt. With an ad id and a session
 * token it checks the amount and starts order placement in a coroutine; otherwise it puts a single
 * pending-payment notice into the chat and records the offer locally. FundCodeCard only reads and
 * writes the MutableState holders it is given, so the caller owns that state, and it passes edits
 * and confirmation to onFundCodeChange and confirmFundCode.
 */
package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler for starting an order on an offer. Without a signed-in session (or without an ad id)
 * it only seeds the chat with the pending-payment notice; otherwise it validates the amount
 * and places the order in [scope].
 */
internal fun placeOrderAction(
    messages: SnapshotStateList<ChatMsg>,
    scope: CoroutineScope,
    errorText: MutableState<String?>,
    pendingOrder: MutableState<GeneratedOffer?>,
    placingOrder: MutableState<Boolean>,
    onOrderPlaced: () -> Unit,
): (P2PTradeOffer, String) -> Unit = { nextOffer, amount ->
    errorText.value = null
    val time = currentTimestamp()
    if (nextOffer.adId.isNotBlank() && BitegitSession.accessToken != null) {
        // The token is read once here, so the launched work uses the value that was just checked.
        val accessToken = BitegitSession.accessToken!!
        val value = amount.toDoubleOrNull()
        if (value == null || value <= 0.0) {
            errorText.value = "Enter a valid amount"
        } else {
            // The flag is raised before launching, so it is already true when the coroutine
            // starts. The same holder is passed into LoadPendingOrderCoroutine.
            placingOrder.value = true
            scope.launch {
                // The object gets both the raw amount text and the parsed value, and the trailing
                // () invokes it inside the launched coroutine.
                LoadPendingOrderCoroutine(
                    messages,
                    time,
                    nextOffer,
                    amount,
                    onOrderPlaced,
                    accessToken,
                    value,
                    placingOrder,
                    pendingOrder,
                    errorText,
                )()
            }
        }
    } else {
        // The chat is cleared first, so the pending-payment notice becomes its only message.
        messages.clear()
        messages.add(
            ChatMsg(
                "system",
                "You have an order pending payment. Please complete the payment within 10 minutes or your order will be automatically canceled.",
                time,
            )
        )
        // This branch does no amount check, so the unparsed text is stored as given, even "abc".
        pendingOrder.value = GeneratedOffer(nextOffer, amount)
    }
}

@Composable
internal fun HomeScreenContent(
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onTransfer: () -> Unit,
    onOpenMarket: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onOpenProfile: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // homeItems adds the home sections to this LazyColumn's scope and receives every
        // navigation callback unchanged.
        homeItems(onDeposit, onWithdraw, onTransfer, onOpenMarket, onNavigate, onOpenProfile)
    }
}

/** Six-digit fund code entry; Confirm is only enabled once the code is complete. */
@Composable
internal fun FundCodeCard(
    fundCode: MutableState<String>,
    fundCodeError: MutableState<String?>,
    confirming: MutableState<Boolean>,
    showFundCodeStep: MutableState<Boolean>,
    withdrawSubmitted: MutableState<Boolean>,
    withdrawResult: MutableState<String?>,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(P2PCardBackground)
            .padding(20.dp),
    ) {
        Text("Enter your fund code", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(10.dp))
        // remember has no keys, so this lambda is created on first composition and stays bound to
        // the fundCode and fundCodeError holders passed then.
        val onValueChange = remember { { input: String -> onFundCodeChange(fundCode, fundCodeError, input) } }
        OutlinedTextField(
            value = fundCode.value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = fundCodeLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        val error = fundCodeError.value
        // The spacer and red message appear only while an error string is set.
        if (error != null) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(error, color = Color(0xFFFF3B30), fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.height(14.dp))
        // Only the length is checked, so any six characters enable Confirm and "12345" keeps it
        // disabled.
        val canConfirm = fundCode.value.length == 6
        // As above, the keyless remember keeps the first lambda and the state holders it captured.
        val onConfirm = remember {
            {
                confirmFundCode(
                    fundCode,
                    confirming,
                    showFundCodeStep,
                    withdrawSubmitted,
                    withdrawResult,
                    fundCodeError,
                )
            }
        }
        // One canConfirm value drives both the background colour and clickable(enabled), so the
        // grey button also ignores taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(if (canConfirm) P2PAccent else Color(0xFF2A2C31))
                .clickable(enabled = canConfirm, onClick = onConfirm)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The label colour follows canConfirm as well, turning black on the accent background
            // only when six characters are entered.
            Text(
                "Confirm",
                color = if (canConfirm) Color.Black else P2PTextSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
