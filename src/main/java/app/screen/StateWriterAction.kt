/*
 * Writes a pair of state holders, state and target, in a click handler picked by mode. Most modes
 * store fixed values, such as clearing one holder and setting a route, tab or exchange mode in the
 * other. A few read state first and decide from it, step a phase cycle, clear a stored log, or
 * swap two strings. Both holders are untyped, so each mode relies on the value types its caller
 * put there, and the casts throw when they do not match.
 */
package app.screen

import androidx.compose.runtime.MutableState
import app.ui.buysell.readBoolean
import app.ui.pairpicker.AppScreen
import app.ui.p2p.ExchangeMode
import app.ui.p2p.setTrue
import app.ui.screens2.ConsentStatus
import app.ui.screens2.PhaseState
import app.ui.screens2.ProfileInfo
import app.ui.screens2.SecurityState
import app.wallet.WithdrawAction
import app.ui.screens2.CrashCapture
import com.fenvero.app.data.PaperTradeStore

class StateWriterAction(
    private val state: MutableState<Any?>,
    private val target: MutableState<Any?>,
    private val mode: Int,
) : ClickAction {

    override fun invoke() {
        when (mode) {
            // Modes 0 and 3 both pick the route from readBoolean on state. True gives "profile";
            // false gives null in mode 0 and "guest" in mode 3.
            0 -> {
                val newVal: String?
                val routeFlag = state
                if (!routeFlag.readBoolean()) {
                    newVal = null
                } else {
                    newVal = "profile"
                }
                target.value = newVal
            }

            1 -> {
                state.value = null
                target.value = AppScreen.TRADE
            }

            2 -> {
                state.value = null
                target.value = AppScreen.ASSETS
            }

            3 -> {
                val newVal: String
                val routeFlag = state
                if (!routeFlag.readBoolean()) {
                    newVal = "guest"
                } else {
                    newVal = "profile"
                }
                target.value = newVal
            }

            4 -> {
                state.value = null
                target.value = AppScreen.ASSETS
            }

            5 -> {
                state.value = ""
                target.value = true
            }

            // Modes 6 and 7 both write false and 0.
            6 -> {
                val basePrimary = state
                basePrimary.value = false
                val baseSecondary = target
                baseSecondary.value = 0
            }

            7 -> {
                val basePrimary = state
                basePrimary.value = false
                val baseSecondary = target
                baseSecondary.value = 0
            }

            // setTrue is applied to state before target moves to "publish-ad". Modes 8 and 10 do
            // the same.
            8 -> {
                val openState = state
                setTrue(openState)
                target.value = "publish-ad"
            }

            9 -> {
                state.value = null
                target.value = ExchangeMode.P2P
            }

            10 -> {
                val openState = state
                setTrue(openState)
                target.value = "publish-ad"
            }

            11 -> {
                state.value = false
                target.value = true
            }

            12 -> {
                val itemState = state
                itemState.value = false
                val editState = target
                editState.value = ""
            }

            13 -> {
                val itemState = state
                itemState.value = "All"
                val editState = target
                editState.value = "All"
            }

            14 -> {
                val itemState = state
                itemState.value = false
                val editState = target
                editState.value = WithdrawAction("USDT", true)
            }

            // Only a false state writes target; when state is true, target keeps its value. Mode
            // 28 follows the same rule.
            15 -> {
                val selectedState = state
                val isOpen = selectedState.value as Boolean
                if (!isOpen) {
                    val editState = target
                    editState.value = false
                }
            }

            16 -> {
                val modeState = state
                modeState.value = false
                val editState = target
                editState.value = true
            }

            // When the phase is START and target holds anything other than ProfileInfo.NONE,
            // including null, the click only sets target to NONE and returns, so a second click is
            // needed to move the phase. Otherwise the phase moves from START to MIDDLE, from END
            // to START and from DONE to END. MIDDLE, or a value that is not a PhaseState, is left
            // unchanged.
            17 -> {
                val openState = state
                val active = openState.value as? PhaseState
                if (active == PhaseState.START) {
                    val selectedState = target
                    val current = selectedState.value as? ProfileInfo
                    if (current != ProfileInfo.NONE) {
                        val selectedItem = target
                        selectedItem.value = ProfileInfo.NONE
                        return
                    }
                }
                if (state.value == PhaseState.START) {
                    state.value = PhaseState.MIDDLE
                } else {
                    val active2 = state.value as? PhaseState
                    if (active2 == PhaseState.END) {
                        state.value = PhaseState.START
                    } else if (state.value == PhaseState.DONE) {
                        state.value = PhaseState.END
                    }
                }
            }

            18 -> {
                val permState = state
                permState.value = true
                val consentState = target
                consentState.value = ConsentStatus.CAMERA
            }

            // state names what to clear. "crash" clears CrashCapture and "trades" clears the
            // paper-trade orders, and each then puts a confirmation message in target. Every path
            // resets state to null, so an unknown or null value is dismissed without a message.
            19 -> {
                val clearState = state
                val confirm = clearState.value as String?
                if (confirm == "crash") {
                    CrashCapture.clear()
                    val confirmState = target
                    confirmState.value = "Crash log cleared"
                    clearState.value = null
                } else if (confirm == "trades") {
                    PaperTradeStore.clearOrders()
                    val clearStateRef = target
                    clearStateRef.value = "Paper-trade history cleared"
                    clearState.value = null
                } else {
                    clearState.value = null
                }
            }

            20 -> {
                val idState = state
                idState.value = null
                target.value = 1
            }

            21 -> {
                val reviewState = state
                reviewState.value = false
                target.value = null
            }

            22 -> {
                val openState = state
                openState.value = null
                val editState = target
                editState.value = true
            }

            23 -> {
                val mfaState = state
                mfaState.value = true
                val wantedState = target
                wantedState.value = false
            }

            // Modes 24 and 25 copy the current fundSet or pinSet value into target. The cast
            // throws if that value is null or not a Boolean.
            24 -> {
                val riskState = state
                riskState.value = null
                val target1 = target
                target1.value = SecurityState.fundSet.value as Boolean
            }

            25 -> {
                val riskState = state
                riskState.value = null
                val target2 = target
                target2.value = SecurityState.pinSet.value as Boolean
            }

            26 -> {
                val riskState = state
                riskState.value = null
                val target3 = target
                target3.value = null
            }

            // Swaps the two strings: state takes target's old value and target takes state's, so
            // "a" and "b" become "b" and "a". The last branch does the same for every mode not
            // listed.
            27 -> {
                val temp = state.value as String?
                val lhs2 = target
                state.value = lhs2.value as String?
                lhs2.value = temp
            }

            28 -> {
                val v = state.value as Boolean
                if (!v) {
                    val target4 = target
                    target4.value = false
                }
            }

            else -> {
                val temp2 = state.value as String?
                val lhs3 = target
                state.value = lhs3.value as String?
                lhs3.value = temp2
            }
        }
    }
}
