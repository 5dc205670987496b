/*
 * Shows a fixed alert telling the user they have no affiliate programme. Both the OK button and a
 * dismiss request close it through the same callback.
 */
package app.ui.screens2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The Affiliates row's modal while the account has no affiliate programme. */
@Composable
fun AffiliatesEmptyModal(onDismiss: () -> Unit) {
    // No dismiss button is given, so OK is the only action.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = AppColors.accent) } },
        title = { Text("Affiliates", color = AppColors.textPrimary) },
        text = { Text("You are not in the affiliate programme yet.", color = AppColors.textSecondary) },
        containerColor = AppColors.dialog,
    )
}
