/*
 * Supplies a composable modifier factory that sends a text field's key events to a
 * KeyInputProcessor, built from the field, input and selection state and the given options.
 */
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.a_2
import app.async.InputState
import app.async.KeyInputHandler
import app.ui.composables.SelectionState
import app.ui.composables.TextFieldUpdateCallback

internal class KeyInputLambda(
    private val textFieldState: TextFieldState,
    private val inputState: InputState,
    private val selectionState: SelectionState,
    private val isEnabled: Boolean,
    private val isSingleLine: Boolean,
    private val updateCallback: TextFieldUpdateCallback,
    private val disputeAction: DisputeListAction,
    private val p2pAd: P2PAd,
    private val maxLines: Int
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The handler and the per-field key state are remembered, so they survive recomposition;
        // the processor around them is rebuilt on every call with the current arguments.
        val keyHandler = remember { KeyInputHandler() }
        val keyProcessState = remember { KeyProcessState() }
        val keyInputProcessor = KeyInputProcessor(
            textFieldState,
            inputState,
            selectionState,
            isEnabled,
            isSingleLine,
            keyHandler,
            updateCallback,
            disputeAction,
            keyProcessState,
            p2pAd,
            maxLines
        )
        // Key events are routed to the processor
        return a_2.a(keyInputProcessor::process)
    }
}
