/*
 * Zero-argument callback that does one of three jobs, picked by kind, and casts its loosely typed
 * slots to different types for each. Kind 0 stores a filled payment form under its method's label
 * and resets the form, then launches savePaymentMethod when a token exists. Kind 1 launches a grid
 * bot start. Any other kind launches screen data loading and sets the phase.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.screens2.CoinDetailSheets
import app.ui.screens2.InitScreenData
import app.ui.screens2.PhaseState
import app.ui.screens2.StartGridBotCoroutine
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentFlowAction(
    private val kind: Int,
    private val scope: Any?,
    private val stateA: Any?,
    private val stateF: Any?,
    private val stateB: Any?,
    private val bankFields: Any?,
    private val formFields: Any?,
    private val stateE: Any?,
    private val bankRecord: Any?,
    private val stateC: Any?,
    private val stateD: Any?
) : () -> Unit {
    override fun invoke() {
        // This cast runs before kind is checked, so stateA must be a MutableState for every kind
        // or the call fails.
        val f = stateA as MutableState<Any?>
        when (kind) {
            0 -> {
                val map = bankFields as SnapshotStateMap<String, Map<String, String>>
                val empty = map.isEmpty()
                val h3 = bankRecord as PaymentMethodType
                val label = h3.label
                // The map is checked before this method's entry is written, so only a save into an
                // empty map sets stateA to the label.
                if (empty) {
                    f.value = label
                }
                val list = h3.fields
                val map2 = formFields as SnapshotStateMap<String, String>
                // Maps each field label to its trimmed form value. checkNotNull throws
                // IllegalStateException when a label has no form entry, so every field must be
                // filled first.
                val map1 = list.associate { item ->
                    val a1 = (item as PaymentField).label
                    val o = map2[a1]
                    checkNotNull(o)
                    a1 to o.trim()
                }
                val s = map2["Name"]
                val s1 = (if (s == null) "" else s).trim()
                // Name is added last, so it replaces any field also labelled Name. The entry is
                // stored locally even when no token exists and nothing is sent.
                map[label] = map1 + Pair("Name", s1)
                (stateB as MutableState<String?>).value = null
                map2.clear()
                (stateC as MutableState<Boolean>).value = false
                val accessToken = BitegitSession.accessToken
                if (accessToken != null) {
                    val a1 = h3.key
                    // The method key picks the type sent: "upi" gives "UPI", "bank_india" gives
                    // "BANK", and any other key sends the label itself.
                    val s2 =
                        if (a1 == "upi") {
                            "UPI"
                        } else if (a1 == "bank_india") {
                            "BANK"
                        } else {
                            label
                        }
                    // list.first() throws NoSuchElementException for a method with no fields.
                    // Example: fields [UPI ID] and form {UPI ID: " id1 ", Name: " A B "} store
                    // {UPI ID: id1, Name: A B}, then send type UPI and value id1 with no extras.
                    val s3 = map1[(list.first() as PaymentField).label]
                    val s4 = s3 ?: ""
                    // Only bank_india sends extra details, each looked up by its form label and
                    // defaulting to "" when the method lacks that field.
                    val map3: Map<String, String> =
                        if (a1 == "bank_india") {
                            val s5 = map1["IFSC Code"]
                            val s6 = s5 ?: ""
                            val g = Pair("ifsc", s6)
                            val s7 = map1["Account type"]
                            val s8 = s7 ?: ""
                            val g1 = Pair("accountType", s8)
                            val s9 = map1["Bank Name"]
                            val s10 = s9 ?: ""
                            val g3 = Pair("bankName", s10)
                            val s11 = map1["Bank branch"]
                            val s12 = s11 ?: ""
                            mapOf(g, g1, g3, Pair("bankBranch", s12))
                        } else {
                            emptyMap()
                        }
                    val b1 = true
                    (stateD as MutableState<Boolean>).value = b1
                    val state = stateD
                    val map4 = stateE as SnapshotStateMap<String, String>
                    // The form was cleared above, so the request reads the name from its own map.
                    val map5 = androidx.compose.runtime.mutableStateMapOf("Name" to s1)
                    val context = stateF as android.content.Context
                    (scope as CoroutineScope).launch {
                        savePaymentMethod(map4, h3, map, accessToken, s2, map5, s4, map3, context, state)
                    }
                }
            }

            1 -> {
                val b = CoinDetailSheets.defaultFlags
                // Kind 1 reuses the slots with other types: bankFields and formFields are Strings,
                // several slots hold nullable numbers, and stateB is an Int state.
                f.value = true
                val h = stateB as MutableState<Int>
                val s = bankFields as String
                val s1 = formFields as String
                val d = stateE as Double?
                val d1 = bankRecord as Double?
                val integer = stateC as Int?
                val d2 = stateD as Double?
                val f1 = stateA as MutableState<Boolean>
                val context = stateF as android.content.Context
                (scope as CoroutineScope).launch {
                    StartGridBotCoroutine(s, s1, d, d1, integer, d2, f1, context, h).start()
                }
            }

            else -> {
                val accessToken = BitegitSession.accessToken
                if (accessToken != null) {
                    val state = formFields as MutableState<GridBot?>
                    val state1 = stateE as MutableState<TelegramBot?>
                    val f1 = stateA as MutableState<Boolean>
                    val h = stateB as MutableState<String?>
                    val state2 = stateC as MutableState<List<Asset>>
                    val state3 = stateD as MutableState<List<P2pOrder>>
                    val state4 = bankFields as MutableState<List<P2pOrder>>
                    val state5 = bankRecord as MutableState<List<P2pOrder>>
                    (scope as CoroutineScope).launch {
                        InitScreenData(
                            accessToken,
                            f1,
                            h,
                            state2,
                            state3,
                            state4,
                            state,
                            state1,
                            state5
                        )
                    }
                }
                // The phase becomes E whether or not a token existed, and without waiting for the
                // launched load.
                val i1 = PhaseState.E
                (stateF as MutableState<PhaseState>).value = i1
            }
        }
    }
}
