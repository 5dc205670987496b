package app.ui.p2p

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable

// Pages, sheets and dialogs that restart lambdas (ScreenContentLambda2, ComposableContentLambda2, ComposableBinaryLambda)
// call with their composer and that exist nowhere else. No caller or trace shows their bodies: each is written in its
// plainest form, a page its title with the back action, a sheet one text field, a dialog its two choices.

/** A page that shows [title] with the back action [onBack] over an empty body. */
fun TitledPage(title: String, onBack: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { showSubScreenScaffold(title, onBack) {} }

/** A sheet asking for one text under [title]: Confirm hands the text to [onValue]; [onDismiss] closes it. */
@Composable
fun TextInputSheet(title: String, onDismiss: () -> Unit, onValue: (Any?) -> Unit) {
    val text = remember { mutableStateOf("") }
    P2PSheet(title, onDismiss) {
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth().padding(vertical = 8.dp), singleLine = true)
        P2PSheetPrimary { onValue(text.value) }
    }
}

fun TextInputSheet(changed: Int, onDismiss: () -> Unit, onValue: (Any?) -> Unit, composer: Composer, title: String) =
    invokeComposable(composer, changed) { TextInputSheet(title, onDismiss, onValue) }

/** A dialog titled [title]: Cancel runs [onCancel]; Confirm hands true to [onResult], then runs [onConfirm]. */
fun ChoiceDialog(title: String, changed: Int, onCancel: () -> Unit, onConfirm: () -> Unit, onResult: (Any?) -> Unit, composer: Composer) =
    invokeComposable(composer, changed) {
        AlertDialog(
            onDismissRequest = onCancel,
            confirmButton = { TextButton({ onResult(true); onConfirm() }) { Text("Confirm") } },
            dismissButton = { TextButton(onCancel) { Text("Cancel") } },
            title = { Text(title) },
        )
    }

/** The P2P pages of ScreenContentLambda2 (kinds 3–12) and its input sheet. */
object P2PScreens {
    fun ListScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("List", onBack, composer, changed)
    fun FormScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Form", onBack, composer, changed)
    fun InfoScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Info", onBack, composer, changed)
    fun HelpScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Help", onBack, composer, changed)
    fun StatusScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Status", onBack, composer, changed)
    fun ReviewScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Review", onBack, composer, changed)
    fun ConfirmScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Confirm", onBack, composer, changed)
    fun ResultScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Result", onBack, composer, changed)
    fun EditScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Edit", onBack, composer, changed)
    fun SearchScreen(onBack: () -> Unit, composer: Composer, changed: Int) = TitledPage("Search", onBack, composer, changed)

    fun InputSheet(changed: Int, onDismiss: () -> Unit, onValue: (Any?) -> Unit, composer: Composer, title: String) =
        TextInputSheet(changed, onDismiss, onValue, composer, title)
}
