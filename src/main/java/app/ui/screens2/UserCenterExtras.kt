/*
 * Renders the account-centre sub-screens: a single-field editor, a PIN or fund-code setup flow, a
 * login-password change, a shipping-address form, a read-only info page, a toggle list, an
 * empty-state page and a delete-account dialog. Every full screen puts UcSubHeader above its
 * content, and its back arrow calls the caller's onBack. Each screen keeps its own form state in
 * remember, so that state lasts only while the composable stays in the composition. Remote work
 * goes through caller-supplied suspend lambdas launched on the screen's coroutine scope, where a
 * null result means success and a non-null String is shown as the error. The PIN and fund codes go
 * through the SecureLockStore object.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.SecureLockStore
import kotlinx.coroutines.launch

val DefaultFlags = 0

/**
 * Accent colour for enabled buttons, the dialog's OK text and link-style text such as "Edit" and
 * "Change"; disabled buttons use a fixed dark grey instead.
 */
val buttonColor = Color(0xFF00B8D4)

/**
 * Informational only: the OK button and an outside tap both just call onDismiss, and nothing here
 * deletes anything.
 */
@Composable
fun DeleteAccountDialog(onDismiss: () -> Unit) {
    AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = buttonColor) } }, title = { Text("Delete account", color = AppColors.textPrimary) }, text = { Text("Please contact support to delete your account.", color = AppColors.textSecondary) }, containerColor = AppColors.surface)
}

// region Form / toggles

@Composable
fun EditFieldScreen(title: String, subtitle: String, initial: String, onBack: () -> Unit, onSave: (String) -> Unit, onResult: (suspend (String) -> String?)? = null) {
    // v holds the field text and starts from initial. remember has no key, so a later change to
    // initial does not reset v while the screen stays composed.
    var v by remember { mutableStateOf(initial) }; var saved by remember { mutableStateOf(false) }; var saving by remember { mutableStateOf(false) }; var error by remember { mutableStateOf<String?>(null) }; val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        UcSubHeader(title, onBack); Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp); Spacer(Modifier.height(8.dp))
            // Any edit clears "Saved" and any earlier error, so the button label and the error
            // line always refer to the current text.
            TextField(value = v, onValueChange = { v = it; saved = false; error = null }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            error?.let { Spacer(Modifier.height(8.dp)); Text(it, color = Color(0xFFE04B4B), fontSize = 12.sp) }
            // Blank or whitespace-only text, or a save already in flight, disables the button;
            // this blocks a second tap while the first remote call is still running.
            Spacer(Modifier.height(20.dp)); val canSave = !v.isBlank() && !saving
            // Without onResult, the save is local: onSave runs at once. With onResult, onSave runs
            // only after the remote check succeeds.
            Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (canSave) buttonColor else Color(0xFF2A2C31)).clickable(enabled = canSave, onClick = {
                error = null
                val remote = onResult
                if (remote == null) { onSave(v); saved = true } else {
                    saving = true
                    // remote returns null on success, and then onSave and "Saved" follow. Any
                    // other return is shown as the error, and onSave is not called. saving is
                    // reset before either branch, so the button turns active again either way.
                    scope.launch { val result = remote(v); saving = false; if (result == null) { onSave(v); saved = true } else { error = result } }
                }
            }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) {
                // The label checks saving first, then saved. While a request runs it shows
                // "Saving…", even if an earlier save had succeeded.
                Text(when { saving -> "Saving…"; saved -> "Saved"; else -> "Save" }, color = if (canSave) Color.White else AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) } } } }

@Composable
fun PinSetupScreen(title: String, onBack: () -> Unit) {
    // Whether this edits the fund code or the app PIN depends only on whether the title contains
    // "Fund" in any case. For example, "Fund code" picks the fund store and "PIN" picks the PIN
    // store. alreadySet only picks the first step when the screen first enters the composition.
    val isFund = title.contains("Fund", ignoreCase = true); val alreadySet = if (isFund) SecureLockStore.fundSet else SecureLockStore.pinSet
    // step: 0 = enter new code, 1 = confirm code, 2 = done, 3 = code already set, 4 = current code before a change or removal
    var step by remember { mutableStateOf(if (alreadySet) 3 else 0) }; var pin by remember { mutableStateOf("") }; var confirm by remember { mutableStateOf("") }; var error by remember { mutableStateOf(false) }; var removing by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        UcSubHeader(title, onBack); Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(24.dp))
            // Step 2 falls to the else branch, which shows the success text. No button leads on
            // from it, so the user leaves with the header's back arrow.
            when (step) {
                // Input keeps digits only and at most six of them. For example, typing
                // "12a3456789" leaves "123456". Editing clears the error flag.
                0 -> { Text("Enter a new 6-digit $title", color = AppColors.textPrimary, fontSize = 14.sp); Spacer(Modifier.height(16.dp)); TextField(value = pin, onValueChange = { pin = it.filter { c -> c.isDigit() }.take(6); error = false }, modifier = Modifier.fillMaxWidth(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true); Spacer(Modifier.height(16.dp))
                    // Next turns on only at exactly six digits. It moves to step 1 without storing
                    // anything yet.
                    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (pin.length != 6) Color(0xFF2A2C31) else buttonColor).clickable(enabled = pin.length == 6, onClick = { step = 1 }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) { Text("Next", color = if (pin.length == 6) Color.White else AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) } }
                // The confirm field uses the same digit filter. The mismatch message shows while
                // error is true.
                1 -> { Text("Confirm your $title", color = AppColors.textPrimary, fontSize = 14.sp); Spacer(Modifier.height(16.dp)); TextField(value = confirm, onValueChange = { confirm = it.filter { c -> c.isDigit() }.take(6) }, modifier = Modifier.fillMaxWidth(), isError = error, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true); if (error) { Spacer(Modifier.height(6.dp)); Text("Codes don't match", color = AppColors.danger, fontSize = 11.sp) }; Spacer(Modifier.height(16.dp))
                    // On a match, the code is saved to the fund or PIN store, chosen by the same
                    // title test as isFund, and the flow moves to step 2. On a mismatch it stays
                    // on step 1 with the error shown.
                    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (confirm.length != 6) Color(0xFF2A2C31) else buttonColor).clickable(enabled = confirm.length == 6, onClick = {
                        if (confirm == pin) { if (title.contains("Fund", ignoreCase = true)) SecureLockStore.setFund(pin) else SecureLockStore.setPin(pin); step = 2 } else { error = true }
                    }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) { Text("Confirm", color = if (confirm.length == 6) Color.White else AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) } }
                // Step 3 is shown when a code already exists. Its hint text changes with isFund.
                3 -> { Text("$title is set.", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold); Spacer(Modifier.height(6.dp)); Text(if (isFund) "Required to confirm withdrawals and transfers." else "Required each time you open the app.", color = AppColors.textSecondary, fontSize = 11.sp, lineHeight = 15.sp); Spacer(Modifier.height(24.dp))
                    // Change clears both fields and sets removing to false. After the current code
                    // is verified, the flow goes back to step 0 to enter a new code.
                    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.surface).clickable(onClick = { pin = ""; confirm = ""; removing = false; step = 4 }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) { Text("Change $title", color = buttonColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }; Spacer(Modifier.height(10.dp))
                    // Remove reuses step 4 with removing set to true, so the verify button clears
                    // the stored code instead of moving on to a new one.
                    Text("Remove $title", modifier = Modifier.clickable(onClick = { confirm = ""; removing = true; step = 4 }), color = AppColors.danger, fontSize = 13.sp, fontWeight = FontWeight.Medium) }
                // Step 4 reuses the confirm field for the current code. Edits clear the wrong-code
                // flag.
                4 -> { Text("Enter your current $title", color = AppColors.textPrimary, fontSize = 14.sp); Spacer(Modifier.height(16.dp)); TextField(value = confirm, onValueChange = { confirm = it.filter { c -> c.isDigit() }.take(6); error = false }, modifier = Modifier.fillMaxWidth(), isError = error, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true); if (error) { Spacer(Modifier.height(6.dp)); Text("Wrong code", color = AppColors.danger, fontSize = 11.sp) }; Spacer(Modifier.height(16.dp))
                    // A correct code empties the field. In change mode the flow goes to step 0. In
                    // remove mode the matching store entry is cleared and onBack is called right
                    // away. A wrong code only sets the error.
                    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (confirm.length != 6) Color(0xFF2A2C31) else buttonColor).clickable(enabled = confirm.length == 6, onClick = {
                        if (if (isFund) SecureLockStore.checkFundCode(confirm) else SecureLockStore.checkPin(confirm)) { confirm = ""; if (!removing) step = 0 else { if (isFund) SecureLockStore.clearFund() else SecureLockStore.clearPin(); onBack() } } else { error = true }
                    }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) { Text(if (removing) "Remove" else "Next", color = if (confirm.length == 6) Color.White else AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) } }
                else -> { Icon(imageVector = FontSizes.checkIcon(), contentDescription = null, modifier = Modifier.size(0.dp), tint = AppColors.success); Text("✓", color = AppColors.success, fontSize = 40.sp); Spacer(Modifier.height(8.dp)); Text("$title set successfully", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) } } } } }

/**
 * Runs a two-step password change: onUpdate sends a verification code, then onConfirm(code,
 * newPassword) applies it. Both return null on success or a message to show.
 */
@Composable
fun SecurityChangeScreen(onBack: () -> Unit, onUpdate: suspend () -> String?, onConfirm: suspend (String, String) -> String?) {
    // sent is set only once onUpdate succeeds and is never reset here, so only one code can be
    // requested while this screen stays composed.
    var newP by remember { mutableStateOf("") }; var code by remember { mutableStateOf("") }; var sent by remember { mutableStateOf(false) }; var sending by remember { mutableStateOf(false) }; var updating by remember { mutableStateOf(false) }; var updated by remember { mutableStateOf(false) }; var status by remember { mutableStateOf<String?>(null) }; val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        UcSubHeader("Login password", onBack); Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text("Current: ********", color = AppColors.textSecondary, fontSize = 12.sp); Spacer(Modifier.height(16.dp))
            // Editing the new password clears the "Updated" state and any status message. It does
            // not reset sent.
            Text("New Login password", color = AppColors.textSecondary, fontSize = 11.sp); Spacer(Modifier.height(6.dp)); TextField(value = newP, onValueChange = { newP = it; updated = false; status = null }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            Spacer(Modifier.height(14.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextField(value = code, onValueChange = { code = it }, modifier = Modifier.weight(1f), placeholder = { Text("Verification code") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
                // The send button needs a non-blank new password. It is off after a successful
                // send and while a send is running.
                Spacer(Modifier.width(10.dp)); val canSend = !newP.isBlank() && !sent && !sending
                // sending is reset when onUpdate returns. On failure the message goes to status
                // and sent stays false, so the user can try again.
                Box(Modifier.clip(RoundedCornerShape(8.dp)).background(if (canSend) buttonColor else Color(0xFF2A2C31)).clickable(enabled = canSend, onClick = {
                    sending = true; status = null
                    scope.launch { val result = onUpdate(); sending = false; if (result == null) sent = true else status = result }
                }).padding(horizontal = 12.dp, vertical = 12.dp)) { Text(when { sending -> "…"; sent -> "Sent"; else -> "Send code" }, color = if (canSend) Color.White else AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold) } }
            // One status line serves both the send and the confirm errors. Whichever call failed
            // last sets its text.
            status?.let { Spacer(Modifier.height(10.dp)); Text(it, color = Color(0xFFE04B4B), fontSize = 12.sp, lineHeight = 17.sp) }; Spacer(Modifier.height(20.dp))
            // Confirm needs a sent code, a non-blank code and a non-blank password, and no save
            // that is finished or still running. For example, after one success it stays off until
            // the password is edited again.
            val canConfirm = sent && !code.isBlank() && !newP.isBlank() && !updated && !updating
            // The code and the new password are passed in that order. A non-null result is shown
            // in the status line and leaves updated false.
            Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (!canConfirm) Color(0xFF2A2C31) else buttonColor).clickable(enabled = canConfirm, onClick = {
                updating = true; status = null
                scope.launch { val result = onConfirm(code, newP); updating = false; if (result == null) updated = true else status = result }
            }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) { Text(when { updating -> "Saving…"; updated -> "Updated"; else -> "Confirm" }, color = if (canConfirm) Color.White else AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
            // Shown only after onConfirm returned null.
            if (updated) { Spacer(Modifier.height(12.dp)); Text("Done. You may need to sign in again with the new Login password.", color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 17.sp) } } } }

/**
 * A static page that shows the caller's status line above a longer detail text.
 */
@Composable
fun SecurityInfoScreen(title: String, status: String, detail: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        UcSubHeader(title, onBack); Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(status, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold); Spacer(Modifier.height(10.dp))
            Text(detail, color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 17.sp) } } }

/**
 * Holds the address only in this composable's remembered state. Nothing here sends it anywhere or
 * stores it.
 */
@Composable
fun ShippingAddressScreen(onBack: () -> Unit) {
    var saved by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf(false) }
    var name by remember { mutableStateOf("") }; var phone by remember { mutableStateOf("") }; var addr by remember { mutableStateOf("") }; var city by remember { mutableStateOf("") }
    // Until the user adds or saves an address, this draws the empty-state screen and returns
    // early. Its action button switches to editing.
    if (!editing && !saved) { SimpleEmptyScreen("Shipping address", "No shipping address saved", "Add address", onBack, { editing = true }); return }
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // While editing, back only leaves the form and keeps the typed values. Otherwise it leaves
        // the screen.
        UcSubHeader("Shipping address", { if (editing) editing = false else onBack() })
        // Each Triple pairs a label with the current value and a setter, so all four fields share
        // one layout.
        if (editing) { Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { for ((label, value, onChange) in listOf(Triple("Full name", name, { s: String -> name = s }), Triple("Phone number", phone, { s: String -> phone = s }), Triple("Address", addr, { s: String -> addr = s }), Triple("City", city, { s: String -> city = s }))) { Text(label, color = AppColors.textSecondary, fontSize = 11.sp); Spacer(Modifier.height(6.dp)); TextField(value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), singleLine = true); Spacer(Modifier.height(14.dp)) }
            // Only name and address are required. Phone and city may stay blank, so a blank city
            // shows as "Main St, " in the summary.
            val canSave = !name.isBlank() && !addr.isBlank()
            // Saving just flips the state flags. The summary card and its Edit link read the same
            // variables, so Edit reopens the form already filled in.
            Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (canSave) buttonColor else Color(0xFF2A2C31)).clickable(enabled = canSave, onClick = { saved = true; editing = false }).padding(vertical = 13.dp), contentAlignment = Alignment.Center) { Text("Save address", color = if (canSave) Color.White else AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) } } } else { Column(Modifier.fillMaxWidth().padding(16.dp)) { Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(14.dp)) { Text(name, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold); Spacer(Modifier.height(4.dp)); Text(phone, color = AppColors.textSecondary, fontSize = 12.sp); Spacer(Modifier.height(4.dp)); Text("$addr, $city", color = AppColors.textSecondary, fontSize = 12.sp) }; Spacer(Modifier.height(12.dp)); Text("Edit", modifier = Modifier.clickable(onClick = { editing = true }), color = buttonColor, fontSize = 13.sp) } } } }

/**
 * actionLabel is null by default, and then no action button is drawn. onAction defaults to doing
 * nothing.
 */
@Composable
fun SimpleEmptyScreen(title: String, emptyLabel: String, actionLabel: String? = null, onBack: () -> Unit, onAction: () -> Unit = {}) {
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        UcSubHeader(title, onBack); Column(Modifier.fillMaxSize().padding(bottom = 80.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            PairPickerProgress(); Spacer(Modifier.height(12.dp)); Text(emptyLabel, color = AppColors.textSecondary, fontSize = 12.sp)
            if (actionLabel != null) { Spacer(Modifier.height(16.dp)); Box(Modifier.clip(RoundedCornerShape(10.dp)).background(buttonColor).clickable(onClick = onAction).padding(horizontal = 20.dp, vertical = 10.dp)) { Text(actionLabel, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) } }
    } } }

/**
 * Draws a row with a switch for each label. Flips update the local map and are reported through
 * onToggle.
 */
@Composable
fun ToggleListScreen(title: String, items: List<Pair<String, Boolean>>, onBack: () -> Unit, onToggle: (String, Boolean) -> Unit = { _, _ -> }) {
    // The map is seeded once from items. Later changes to items do not reset switch states.
    // Duplicate labels share one entry, and the last pair wins.
    val initial = remember { val m = mutableStateMapOf<String, Boolean>(); items.forEach { m[it.first] = it.second }; m }
    Column(Modifier.fillMaxSize().background(AppColors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Rows come from items, while each switch reads the map by label. A label added to items
        // later reads as off until the user flips it.
        UcSubHeader(title, onBack); LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { items(items) { (label, _) -> Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) { Text(label, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp); Switch(checked = initial[label] == true, onCheckedChange = { initial[label] = it; onToggle(label, it) }) } } } } }
/**
 * The trailing 24dp spacer matches the 24dp back icon, so the weighted title sits centred across
 * the row.
 */
@Composable
fun UcSubHeader(t: String, onBack: () -> Unit) { Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", modifier = Modifier.size(24.dp).clickable(onClick = onBack), tint = AppColors.textPrimary); Text(t, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center); Spacer(Modifier.size(24.dp)) } }
// endregion
