@file:JvmName("StepContent")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** The header of a withdraw step: the step's title. */
@Composable
fun StepHeader(title: String) {
    Text(title, fontWeight = FontWeight.SemiBold)
}

/** The content, which takes taps for onClick while enabled. */
@Composable
fun ConditionalBox(enabled: Boolean, onClick: () -> Any?, content: ComposableLambda) {
    Box(Modifier.clickable(enabled) { onClick() }) {
        content.invoke(currentComposer, 0)
    }
}
