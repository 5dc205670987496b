package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Asks the user to verify before withdrawing: [onConfirm] opens the help on it, [onDismiss] closes. */
@Composable
fun VerifyPromptDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Verification required") },
        text = { Text("Withdrawals are available once your identity is verified.") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Learn more") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
