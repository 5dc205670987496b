/*
 * One setter class serves many inputs: index picks a branch, which casts the incoming value to the
 * type that branch expects, writes it into valueState, then resets flagState to that branch's
 * default, such as an empty string, null, false, 0, "All" or an enum value. Some branches filter
 * or reject input, one appends to a list, one reports text layout, and one emits lazy-list items.
 * The caller must pair each index with states holding matching types.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextLayoutResult
import app.market.ChartDrawing
import app.market.ChartOverlay
import app.market.CrosshairState as CrosshairPosition
import app.support.ListItemAccessor
import app.ui.p2p.AdPayMethodOption
import app.ui.screens2.ConsentStatus
import app.ui.screens2.CountryInfo
import app.ui.screens2.ListItemRenderer
import app.ui.screens2.PhaseState
import app.ui.screens2.PickerSheet
import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.SecureLockStore

// Shared setter: stores the new value in one state and resets a companion state.
class StateUpdateLambda(
    val valueState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val index: Int,
) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the chosen branch fails at its cast, before either state is
     * written.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                valueState.value = value as CrosshairPosition
                flagState.value = SelectionDone
            }
            1 -> {
                valueState.value = value as String
                flagState.value = ""
            }
            2 -> {
                // Keeps only digits, at most six of them
                valueState.value = (value as String).filter { it.isDigit() }.take(6)
                flagState.value = ""
            }
            3 -> {
                valueState.value = value as String
                flagState.value = ""
            }
            4 -> {
                valueState.value = value as String
                flagState.value = "All"
            }
            5 -> {
                // The cast is nullable, so null clears the option instead of failing.
                valueState.value = value as AdPayMethodOption?
                flagState.value = null
            }
            6 -> {
                valueState.value = value as String
                flagState.value = null
            }
            7 -> {
                valueState.value = value as String
                flagState.value = null
            }
            8 -> {
                valueState.value = value as String
                flagState.value = false
            }
            9 -> {
                valueState.value = value as String
                flagState.value = null
            }
            10 -> {
                valueState.value = value as String
                flagState.value = null
            }
            11 -> {
                val result = value as TextLayoutResult
                // Both values come from one layout result: the first baseline goes to valueState
                // and the pixel width, as a Float, to flagState.
                valueState.value = result.firstBaseline
                flagState.value = result.size.width.toFloat()
            }
            12 -> {
                // Appends rather than replaces: a new list with the drawing at the end is built
                // and written back as a new value.
                valueState.value = (valueState.value as List<ChartDrawing>) + (value as ChartDrawing)
                flagState.value = null
            }
            13 -> {
                valueState.value = value as String
                flagState.value = false
            }
            14 -> {
                valueState.value = value as ChartOverlay
                flagState.value = false
            }
            15 -> {
                valueState.value = value as CountryInfo
                flagState.value = PickerSheet.NONE
            }
            16 -> {
                valueState.value = value as CountryInfo
                flagState.value = PickerSheet.NONE
            }
            17 -> {
                valueState.value = value as VerificationStatus
                flagState.value = PhaseState.F
            }
            18 -> {
                // Only true acts; false leaves both states unchanged. valueState must hold a
                // Boolean, choosing CAMERA when true and LOADING when false.
                if (value as Boolean) {
                    flagState.value = if (valueState.value as Boolean) ConsentStatus.CAMERA else ConsentStatus.LOADING
                }
            }
            19 -> {
                if (value as Boolean) {
                    // On success the passkey is recorded in SecureLockStore before local state
                    // turns true and the message clears; failure sets only the message.
                    SecureLockStore.updatePasskey(true)
                    valueState.value = true
                    flagState.value = null
                } else {
                    flagState.value = "Couldn't verify \u2014 passkey not added"
                }
            }
            20 -> {
                // Keeps digits and dots, so "1.2a3" becomes "1.23"; repeated dots stay, so "1..2"
                // is unchanged.
                valueState.value = (value as String).filter { it.isDigit() || it == '.' }
                flagState.value = 0
            }
            21 -> {
                val text = value as String
                // Input is taken whole or dropped: "12345" is stored, while "1234567" or "12a"
                // leave both states untouched. An empty string passes.
                if (text.length <= 6 && text.all { it.isDigit() }) {
                    valueState.value = text
                    flagState.value = false
                }
            }
            22 -> {
                valueState.value = (value as String).filter { it.isDigit() || it == '.' }
                flagState.value = null
            }
            23 -> {
                // Here value is the LazyListScope; one item is emitted per list entry, with no
                // keys, ListItemAccessor as the content-type function and ListItemRenderer drawing
                // rows with flagState. Neither state is written.
                val list = valueState.value as List<Any?>
                (value as LazyListScope).items(
                    list.size,
                    null,
                    ListItemAccessor(list, 7),
                    composableLambdaInstance(-632812321, true, ListItemRenderer(list, flagState, 6)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            24 -> {
                valueState.value = value as String
                flagState.value = null
            }
            25 -> {
                valueState.value = (value as String).filter { it.isDigit() || it == '.' }
                flagState.value = null
            }
            26 -> {
                valueState.value = value as String
                flagState.value = 0
            }
            27 -> {
                valueState.value = value as String
                flagState.value = false
            }
            28 -> {
                valueState.value = value as String
                flagState.value = false
            }
            else -> {
                // Same six-digit rule as index 21, but flagState resets to null instead of false.
                val text = value as String
                if (text.length <= 6 && text.all { it.isDigit() }) {
                    valueState.value = text
                    flagState.value = null
                }
            }
        }
    }
}
