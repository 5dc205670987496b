/*
 * Builds the withdraw flow as one composable that keeps all its state in remembered MutableStates
 * and shows one of three lists, chosen by the screen string: a result's details, the e-mailed code
 * step, or the form. Effects keyed on those states start the helper jobs: loading balances and
 * networks, running the requested step, the code countdown, fetching details, polling status and
 * counting elapsed time, and each restarts only when its keys change. The private Label, Field,
 * Line and Action draw the labels, inputs, detail rows and tappable actions. The internal Field is
 * an outlined input shared with the Transfer screen, and the Suppress annotation silences the
 * unchecked casts of states to wider types.
 */
@file:JvmName("WithdrawScreenUi")
@file:Suppress("UNCHECKED_CAST")

package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import bridge.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.CountdownTimerJob
import app.wallet.ElapsedTimerJob
import app.wallet.LoadRecordsCoroutine2
import app.wallet.MaxAmountButton
import app.wallet.OnSurfaceVariant
import app.wallet.SavedAddressHandler
import app.wallet.ScreenBackground
import app.wallet.ScreenshotSectionLambda
import app.wallet.VerifyStateEffect
import app.wallet.WalletComposeLambda
import app.wallet.WalletItemLambda
import app.wallet.WithdrawCancelAction
import app.wallet.WithdrawLazyListBuilder
import app.wallet.WithdrawNetwork
import app.wallet.WithdrawResult
import app.wallet.WithdrawSectionRenderer
import app.wallet.WithdrawSubmitAction
import app.wallet.fetchDetailsJob
import app.wallet.formatAmount
import app.wallet.pollStatusJob
import app.wallet.withdrawItemLambda
import com.fenvero.app.R
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WithdrawAddressBook

/**
 * Withdraw [coin] to an address (Assets, Withdraw): the parent of the first commit's withdraw pieces, holding their
 * states. The form (network, address, amount, saved addresses) goes on to the e-mailed code (WithdrawLazyListBuilder);
 * WithdrawSubmitAction makes each step and sends the request. The details (withdrawItemLambda) poll its status and can
 * copy, cancel or start again (WithdrawCancelAction); [onHistory] opens the records, Done hands the result to
 * [onSubmit]. A [record] of the withdrawal records opens at its details.
 */
@Composable
fun WithdrawScreen(coin: String, onBack: () -> Unit, onSubmit: (WithdrawResult) -> Unit, onHistory: () -> Unit, record: WithdrawResult? = null) {
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // The token is read on every recomposition and keys the loading effect, so a new session token
    // reloads the balances and networks.
    val token = BitegitSession.accessToken
    // "form", "verify" or "details"; the verification's back arrow writes "", which is the form again.
    val screen = remember { mutableStateOf(if (record != null) "details" else "form") }
    // The step WithdrawSubmitAction is asked for: "submit", or the screen to go to.
    val action = remember { mutableStateOf("") }
    val balances = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    val networks = remember { mutableStateOf<List<WithdrawNetwork>>(emptyList()) }
    val network = remember { mutableStateOf<WithdrawNetwork?>(null) }
    val address = remember { mutableStateOf("") }
    val addressEdited = remember { mutableStateOf(false) }
    val amount = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val countdown = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val checked = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf(record) }
    val status = remember { mutableStateOf("") }
    val statusLabel = remember { mutableStateOf("") }
    val cancelMessage = remember { mutableStateOf<String?>(null) }
    val notice = remember { mutableStateOf("") }
    val cancelling = remember { mutableStateOf(false) }
    val verified = remember { mutableStateOf(false) }
    val verifying = remember { mutableStateOf(false) }
    val verifiedAt = remember { mutableStateOf(0L) }
    val submittedAt = remember { mutableStateOf(0L) }
    val pendingCount = remember { mutableStateOf(0) }
    val submitted = remember { mutableStateOf(false) }
    val codeSent = remember { mutableStateOf(false) }
    val elapsed = remember { mutableStateOf(0) }
    val records = remember { mutableStateOf<Any?>(null) }
    val networkOpen = remember { mutableStateOf(false) }
    val savedOpen = remember { mutableStateOf(false) }
    val savedList = remember { mutableStateOf<Any?>(null) }
    val picked = remember { mutableStateOf<Any?>(null) }
    // The balance key is the upper-cased coin, so "usdt" reads the "USDT" entry; a coin with no
    // entry shows 0.0.
    val balance = balances.value[coin.uppercase()] ?: 0.0
    val amountValue = amount.value.toDoubleOrNull()
    // The form's checks, shown once Withdraw was tapped: an address, and an amount within the per-request limits.
    val addressMissing = address.value.isBlank()
    // A blank or non-numeric amount counts as below the minimum: "" and "abc" give null, "9.5" is
    // below 10, and "10" passes.
    val belowMinimum = amountValue == null || amountValue < 10
    // The top limit is inclusive: "50000" passes, "50000.01" fails; a null amount is never above
    // it, since belowMinimum already flags it.
    val aboveMaximum = amountValue != null && amountValue > 50000

    LaunchedEffect(token, coin) { LoadRecordsCoroutine2(coin, balances, networks).run() }
    // The first network is chosen only while none is selected, so a later reload keeps the user's
    // pick; an empty list leaves it null, which keeps the form from advancing to "verify".
    LaunchedEffect(networks.value) { if (network.value == null) network.value = networks.value.firstOrNull() }
    // Each step is requested by writing action. The effect runs once per change, and the reset to
    // "" at its end lets the same step be requested again; the early return keeps that reset from
    // doing any work.
    LaunchedEffect(action.value) {
        val next = action.value
        if (next.isEmpty()) return@LaunchedEffect
        // Asking for "verify" with an invalid form only sets checked, which makes the form show
        // its error rows; the screen stays on the form.
        if (next == "verify" && (addressMissing || belowMinimum || aboveMaximum || network.value == null)) {
            checked.value = true
        } else {
            WithdrawSubmitAction(
                action, amount, network, error, screen, coin, address, code, result, submittedAt, pendingCount, submitted,
                codeSent, statusLabel,
            ).run()
        }
        action.value = ""
    }
    // VerifyStateEffect reruns whenever the screen changes or verified flips.
    LaunchedEffect(screen.value, verified.value) {
        VerifyStateEffect.run(screen, verified, verifying, scope, error, verifiedAt)
    }
    // Restarted on every change of the value; at 0 nothing runs.
    LaunchedEffect(countdown.value) { if (countdown.value > 0) CountdownTimerJob.run(countdown) }
    // Keyed on the transaction id, so a new result normalizes its status and fetches its details
    // once, while edits that keep the same id do not refetch.
    LaunchedEffect(result.value?.txId) {
        result.value?.let { status.value = normalizeStatus(it.status) }
        fetchDetailsJob(result.value?.txId, result as MutableState<Any?>, records)
    }
    // Polling restarts whenever the screen or status changes; the states are passed as nullable
    // types by an unchecked cast.
    LaunchedEffect(screen.value, status.value) {
        pollStatusJob(screen as MutableState<String?>, status as MutableState<String?>, result)
    }
    LaunchedEffect(screen.value, status.value) { ElapsedTimerJob.run(screen, submittedAt, status, elapsed) }
    // Once the saved handler applies the picked address, picked is cleared, so choosing the same
    // entry again changes the key and fires the effect once more.
    LaunchedEffect(picked.value) {
        val saved = picked.value ?: return@LaunchedEffect
        SavedAddressHandler(1, address as MutableState<Any?>, addressEdited, network, savedOpen)(saved)
        picked.value = null
    }

    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        val done = result.value
        // Branch order matters: the details need a result, so "details" with a null result falls
        // to the form, as do "form" and the "" the verification's back arrow writes.
        when {
            screen.value == "details" && done != null -> LazyColumn(Modifier.fillMaxSize()) {
                item { WalletUi.WalletHeader("Withdrawal details", onBack) {} }
                // The details item is told whether at least 48 has elapsed, along with the status
                // state that the polling updates.
                item(content = withdrawItemLambda(done, coin, elapsed.value >= 48, status))
                item { Line("Network", done.network.name) }
                // Each Copy handler is built from the same clipboard and record with index 0, 1 or
                // 2, one per copyable row.
                item { Line("Address", done.address, WithdrawSectionRenderer(clipboard, done, 0)) }
                // The hash row appears only once a non-blank hash exists.
                if (done.txHash.isNotBlank()) item { Line("Transaction hash", done.txHash, WithdrawSectionRenderer(clipboard, done, 1)) }
                item { Line("Request ID", done.txId, WithdrawSectionRenderer(clipboard, done, 2)) }
                item { Line("Time", done.date) }
                item {
                    cancelMessage.value?.let { Text(it, color = Color(0xFF35C67A), fontSize = 13.sp, modifier = Modifier.padding(18.dp)) }
                    error.value?.let { Text(it, color = Color(0xFFFF4D4F), fontSize = 13.sp, modifier = Modifier.padding(18.dp)) }
                }
                // reset true builds the "Withdraw again" handler, false the cancel handler; both
                // flags are passed (reset and its negation) to the same WithdrawCancelAction,
                // along with every form state it may clear.
                fun cancelAction(reset: Boolean) = WithdrawCancelAction(
                    reset, !reset, done, scope, result, screen, address, network, amount, code, countdown, checked, codeSent,
                    error, submittedAt, pendingCount, error, cancelMessage as MutableState<Any?>, cancelling,
                    status as MutableState<String?>,
                )
                // Cancelling is offered only for pending or processing requests, and is greyed out
                // while a cancel is already running.
                if (status.value == "pending" || status.value == "processing") {
                    item { Action("Cancel withdrawal", enabled = !cancelling.value, onClick = cancelAction(false)) }
                }
                item { Action("Withdraw again", onClick = cancelAction(true)) }
                item { Action("Withdrawal records", onClick = onHistory) }
                item { Action("Done") { onSubmit(done) } }
            }
            // The submit control is enabled only when the code is verified, exactly 6 characters
            // long and no step is waiting in action.
            screen.value == "verify" -> LazyColumn(Modifier.fillMaxSize()) {
                WithdrawLazyListBuilder(
                    screen, error, code, clipboard, scope, amount, network, countdown, action,
                    verified.value && code.value.length == 6 && action.value.isEmpty(), action, result, statusLabel, notice,
                    notice,
                ).build(this)
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    // An aspect ratio of 7.5 makes the header as tall as a seventh and a half of
                    // its width, about 48 dp on a 360 dp screen; the title is drawn centred over
                    // the image.
                    WalletUi.ScreenshotSection(R.drawable.withdraw_header, 7.5f, Modifier, null) { box ->
                        ScreenshotSectionLambda(onBack, onHistory, 1).invoke(box, currentComposer, 0)
                        Text("Withdraw $coin", color = Color.White, fontSize = 17.sp, modifier = Modifier.align(Alignment.Center))
                    }
                }
                // Tapping the selected network toggles the list of choices below it.
                item {
                    Label("Network")
                    Text(
                        network.value?.name ?: "Select network",
                        color = Color.White,
                        fontSize = 15.sp,
                        modifier = Modifier.fillMaxWidth().clickable { networkOpen.value = !networkOpen.value }.padding(horizontal = 18.dp, vertical = 10.dp),
                    )
                }
                if (networkOpen.value) {
                    // Tapping a choice selects it and closes the list; the current one is drawn in
                    // the accent colour.
                    items(networks.value) { n ->
                        Text(
                            n.name,
                            color = if (n == network.value) app.wallet.Accent else OnSurfaceVariant,
                            fontSize = 14.sp,
                            modifier = Modifier.fillMaxWidth().clickable { network.value = n; networkOpen.value = false }
                                .padding(horizontal = 28.dp, vertical = 8.dp),
                        )
                    }
                }
                item {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(end = 18.dp)) {
                        Label("Address", Modifier.weight(1f))
                        Text("Saved", color = app.wallet.Accent, fontSize = 13.sp, modifier = Modifier.clickable {
                            // The saved list is rebuilt at each tap from the address book, keeping
                            // entries whose coin matches case-insensitively.
                            savedList.value = WithdrawAddressBook.addresses.filter { it.coin.equals(coin, ignoreCase = true) }
                            savedOpen.value = !savedOpen.value
                        })
                    }
                    Field(address, KeyboardType.Text, WalletComposeLambda(7, address))
                }
                // Saved entries are listed only while open, and a choice goes to picked, which the
                // effect above applies.
                if (savedOpen.value) SavedAddressHandler(0, savedList, picked as MutableState<Boolean>, network, savedOpen)(this)
                // Validation rows appear only after a Withdraw tap has set checked, so a new,
                // empty form shows no errors.
                if (checked.value && addressMissing) item(content = composableLambdaInstance(-1270471806, false, WalletItemLambda.withdrawAddressItemLambda) as @Composable LazyItemScope.() -> Unit)
                item {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        Label("Amount", Modifier.weight(1f))
                        // The Max button is given the balance and the amount state.
                        MaxAmountButton(balance, amount)
                    }
                    Field(amount, KeyboardType.Decimal, WalletComposeLambda(9, amount))
                    Text("Available ${formatAmount(balance)} $coin", color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 18.dp))
                }
                if (checked.value && belowMinimum) item(content = composableLambdaInstance(-1313430006, false, WalletItemLambda.withdrawMinAmountItemLambda) as @Composable LazyItemScope.() -> Unit)
                if (checked.value && aboveMaximum) item(content = composableLambdaInstance(-79365719, false, WalletItemLambda.withdrawMaxAmountItemLambda) as @Composable LazyItemScope.() -> Unit)
                // Any error from the jobs is shown under the amount.
                if (error.value != null) item(content = composableLambdaInstance(-1889411111, true, WalletComposeLambda(6, error)) as @Composable LazyItemScope.() -> Unit)
                item(content = composableLambdaInstance(1923652242, false, WalletItemLambda.withdrawDividerItemLambda) as @Composable LazyItemScope.() -> Unit)
                // This item is given action, the state whose changes drive the step effect above.
                item(content = composableLambdaInstance(-372751830, true, WalletComposeLambda(5, action)) as @Composable LazyItemScope.() -> Unit)
                item(content = composableLambdaInstance(749838021, false, WalletItemLambda.withdrawIconItemLambda) as @Composable LazyItemScope.() -> Unit)
                item(content = composableLambdaInstance(1983902308, false, WalletItemLambda.withdrawSpacerItemLambda) as @Composable LazyItemScope.() -> Unit)
            }
        }
    }
}

/**
 * The caller's modifier gets the label's start and top padding appended.
 */
@Composable
private fun Label(text: String, modifier: Modifier = Modifier) =
    Text(text, color = OnSurfaceVariant, fontSize = 13.sp, modifier = modifier.padding(start = 18.dp, top = 14.dp))

/** An input drawn by the compiled form's decoration box [decoration] (its placeholder while empty). */
@Composable
private fun Field(state: MutableState<String>, type: KeyboardType, decoration: Any) {
    // The decoration lambda is cast to the decoration-box type; it draws the inner field and
    // whatever surrounds it.
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        singleLine = true,
        textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
        keyboardOptions = KeyboardOptions(keyboardType = type),
        decorationBox = decoration as @Composable (@Composable () -> Unit) -> Unit,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp),
    )
}

/**
 * A detail row with an optional Copy link; without onCopy no link is drawn.
 */
@Composable
private fun Line(label: String, value: String, onCopy: (() -> Unit)? = null) {
    // Weights 1 and 2 split the room left after Copy, a third for the label and two thirds for the
    // value.
    Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 6.dp)) {
        Text(label, color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(value, color = Color.White, fontSize = 13.sp, modifier = Modifier.weight(2f))
        if (onCopy != null) Text("Copy", color = app.wallet.Accent, fontSize = 13.sp, modifier = Modifier.padding(start = 8.dp).clickable(onClick = onCopy))
    }
}

/**
 * A full-width tappable text row; when disabled it is greyed and ignores taps.
 */
@Composable
private fun Action(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(
        label,
        color = if (enabled) Color.White else OnSurfaceVariant,
        fontSize = 15.sp,
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 18.dp, vertical = 12.dp),
    )
}

/** A one-line outlined text field over [state], also the Transfer screen's. */
@Composable
internal fun Field(
    label: String, state: MutableState<String>, type: KeyboardType, modifier: Modifier = Modifier.fillMaxWidth(),
    placeholder: (@Composable () -> Unit)? = null,
) {
    // The given modifier gets 4 dp of vertical padding, so callers control only width and outer
    // layout.
    androidx.compose.material3.OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        placeholder = placeholder,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        modifier = modifier.padding(vertical = 4.dp),
    )
}
