package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/**
 * A KYC step page as LabeledContent restarts it, written from that only caller: its texts top to bottom and a button
 * that [onClick] answers. Nothing shows what [body] draws, so it is not drawn.
 */
@Composable
fun KycStepEScreen(title: String, subtitle: String, hint: String, caption: String, footer: String, tag: String, code: String, onClick: () -> Unit, body: Function1<*, *>) {
    Column(Modifier.fillMaxWidth().background(AppColors.background).padding(16.dp)) {
        Text(title, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        for (line in listOf(subtitle, hint, caption, tag, code).filter { it.isNotBlank() }) {
            Text(line, color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.padding(top = 6.dp))
        }
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Continue") }
        if (footer.isNotBlank()) Text(footer, color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.padding(top = 8.dp))
    }
}

/** KycStepEScreen as lowered code calls it, with its composer. */
@JvmName("KycStepEScreenLowered")
internal fun KycStepEScreen(title: String, subtitle: String, hint: String, caption: String, footer: String, tag: String, code: String,
    onClick: () -> Unit, body: Function1<*, *>, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { KycStepEScreen(title, subtitle, hint, caption, footer, tag, code, onClick, body) }
