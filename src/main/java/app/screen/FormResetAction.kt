/*
 * Resets or advances a group of three Compose states on click. The integer mode chooses which
 * fixed values get written into statusState, inputState and flagState. Because the holders are
 * untyped, the same three can carry booleans, strings, enums or null depending on the screen that
 * built the action. Any mode outside 0 to 5 falls to the last branch, which writes "confirm",
 * "Validating" and "loading".
 */
package app.screen

import androidx.compose.runtime.MutableState
import app.ui.screens2.VerificationStatus
import ListFactory.CategoryDefaults

class FormResetAction(
    private val statusState: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val mode: Int,
) : ClickAction {

    override fun invoke() {
        when (mode) {
            0 -> {
                val statusStr = statusState
                statusStr.value = false
                val statusState = inputState
                statusState.value = VerificationStatus.UNVERIFIED
                flagState.value = null
            }

            1 -> {
                val v1 = statusState.value
                // This is step one of a two-step entry. From "identifier" it moves to "password"
                // and leaves the input alone; from any other value it empties the input and raises
                // the flag.
                if (v1 == "identifier") {
                    statusState.value = "password"
                } else {
                    val identifier = inputState
                    identifier.value = ""
                    flagState.value = true
                }
            }

            2 -> {
                statusState.value = "All"
                val identifier1 = inputState
                identifier1.value = "All"
                flagState.value = "All"
            }

            3 -> {
                statusState.value = CategoryDefaults.initial
                inputState.value = null
                flagState.value = false
            }

            4 -> {
                statusState.value = 0
                val keepMonthState = inputState
                keepMonthState.value = ""
                val verticalState = flagState
                verticalState.value = ""
            }

            5 -> {
                statusState.value = null
                inputState.value = false
                flagState.value = true
            }

            else -> {
                statusState.value = "confirm"
                inputState.value = "Validating"
                flagState.value = "loading"
            }
        }
    }
}
