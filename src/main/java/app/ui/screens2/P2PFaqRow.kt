/*
 * Draws one collapsible question-and-answer row whose open state lives inside the row itself, so
 * callers supply only the starting state and never learn of later taps.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/** One FAQ entry: the question with a +/- sign; a tap shows or hides the answer. [expanded] is how it starts. */
@Composable
fun P2PFaqRow(question: String, answer: String, expanded: Boolean) {
    // remember has no key, so expanded is read only on first composition; passing a different
    // value later leaves the current state as it is.
    var open by remember { mutableStateOf(expanded) }
    // The whole column is clickable, so tapping the answer also collapses it.
    Column(Modifier.fillMaxWidth().clickable { open = !open }.padding(horizontal = 14.dp, vertical = 12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(question, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(if (open) "−" else "+", color = AppColors.textSecondary, fontSize = 16.sp)
        }
        // While the row is closed, the answer is not composed at all.
        if (open) {
            Text(answer, Modifier.padding(top = 6.dp), color = AppColors.textSecondary, fontSize = 13.sp)
        }
    }
}
