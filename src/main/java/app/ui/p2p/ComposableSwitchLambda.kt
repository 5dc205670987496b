/*
 * Shows one of two composables chosen by mode: 0 shows MenuRow and any other value shows
 * KycTextField, with text and number passed to both. callback and payload are cast on each
 * composition to the types the chosen composable needs, so they must be non-null and match the
 * mode.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import app.ui.screens2.KycTextField

class ComposableSwitchLambda(
    val mode: Int,
    val text: String,
    val number: Int,
    val callback: Any?,
    val payload: Any?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> MenuRow(
                number,
                text,
                callback as () -> Unit,
                payload as @Composable () -> Unit
            )

            else -> KycTextField(
                text,
                callback as (String) -> Unit,
                payload as String,
                number
            )
        }
    }
}
