package app.ui.screens2

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// KYC form steps as their restart lambdas (OrderPanelRecomposer, ToolItemRecomposer) hand their values on, in their
// plainest form: nothing else shows what they held.

/** A picked photo of one side of the ID, or none yet. */
data class DocPhoto(val uri: Uri?)

/** Which side of the ID the step asks for. */
typealias DocMode = IdSide

/**
 * The ID document step: whether the [front] and [back] are picked, the side asked for ([mode]); Continue ([onSubmit],
 * while [enabled] and not [loading]), Retake ([onReset], which also clears the picked side through [onChange]) and
 * Cancel ([onCancel]).
 */
@Composable
fun IdDocumentStep(
    front: DocPhoto, back: DocPhoto, mode: DocMode, enabled: Boolean, loading: Boolean, onSubmit: () -> Unit, onCancel: () -> Unit,
    onChange: (String?) -> Unit, onReset: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(if (mode == IdSide.FRONT_ID) "Upload the front of your ID" else "Upload the back of your ID", color = AppColors.textPrimary, fontSize = 16.sp)
        Text("ID front" + (if (front.uri != null) " ✓" else "") + "   ID back" + if (back.uri != null) " ✓" else "",
            color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.padding(vertical = 8.dp))
        OutlinedButton(onClick = { onChange(null); onReset() }, enabled = enabled) { Text("Retake") }
        Button(onClick = onSubmit, enabled = enabled && !loading, modifier = Modifier.fillMaxWidth()) { Text(if (loading) "Uploading…" else "Continue") }
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
    }
}

/**
 * A KYC step of the user center: its [title] and [subtitle], the [label] with its [value], a [hint] and a [tag];
 * Continue ([onContinue]) while [enabled], Back ([onBack]) and Help ([onHelp]). The six number callbacks (a choice's
 * index each) have no choice that names them here.
 */
@Composable
fun ucStepD(
    title: String, subtitle: String, label: String, value: String, hint: String, tag: String, enabled: Boolean,
    onFirst: (Int) -> Unit, onSecond: (Int) -> Unit, onThird: (Int) -> Unit, onFourth: (Int) -> Unit, onFifth: (Int) -> Unit,
    onSixth: (Int) -> Unit, onContinue: () -> Unit, onBack: () -> Unit, onHelp: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, color = AppColors.textPrimary, fontSize = 18.sp)
        Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
        Text("$label: $value", color = AppColors.textPrimary, fontSize = 14.sp, modifier = Modifier.padding(top = 12.dp))
        Text(hint, color = AppColors.textSecondary, fontSize = 12.sp)
        Text(tag, color = AppColors.accent, fontSize = 12.sp)
        Button(onClick = onContinue, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { Text("Continue") }
        TextButton(onClick = onBack) { Text("Back") }
        TextButton(onClick = onHelp) { Text("Help") }
    }
}
