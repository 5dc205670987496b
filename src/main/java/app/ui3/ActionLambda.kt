/*
 * Bundles many UI click handlers into one Function0 class. Kind selects the branch, and the four
 * untyped slots are cast to whatever that branch needs, so callers must pass values in the
 * matching positions. The branches update a dialog and toggle states. They also share text through
 * the system chooser, route quick actions and launch pick requests. The rest switch list entries
 * by drag distance, copy an address to the clipboard and retarget an animation.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.anim.AnimSpec
import app.anim.AnimationEntry
import app.anim.TargetAnimation
import app.format.Formatters
import app.platform.ClipboardAccess
import app.result.ResultLauncher
import app.text.RichText
import app.ui.screens2.ConsentStatus
import app.ui.screens2.IdSide
import app.ui.screens2.QuickAction
import app.unit.Direction
import app.util.PickRequests
import app.util.UiHelpers
import app.wallet.DepositAddressInfo
import app.wallet.DepositNetwork
import kotlin.jvm.internal.Ref

class ActionLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        when (kind) {
            // Forwards the dismiss callback, options and layout direction to the dialog host.
            0 -> (primary as DialogHost).update(secondary as () -> Unit, tertiary as DialogOptions, quaternary as Direction)
            // Sets the flag and starts a refresh on the tertiary state within the scope before
            // switching the string state.
            1 -> {
                (primary as MutableState<Boolean>).value = true
                val scope = secondary as CoroutineScope
                UiHelpers.startRefresh(tertiary as MutableState<*>, scope)
                (quaternary as MutableState<String>).value = "p2p"
            }
            2 -> {
                val state = tertiary as State<Number>
                // Nothing happens when the count is zero or negative. Otherwise the list is
                // joined, so [a, b] becomes "a, b", the callback gets the count and that text, and
                // the flag is set afterwards.
                if (state.value.toInt() > 0) {
                    val count = state.value.toInt()
                    val joined = (secondary as MutableState<Iterable<*>>).value.joinToString(", ")
                    (primary as (Int, String) -> Any?).invoke(count, joined)
                    (quaternary as MutableState<Boolean>).value = true
                }
            }
            3 -> {
                // The shared text is the formatted primary string followed by a fixed suffix and
                // the label.
                val message = Formatters.format(primary as String) + "/USDT  " + (tertiary as String?) + " on Coinvale"
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", message)
                val chooser = Intent.createChooser(intent, "Share")
                (quaternary as Context).startActivity(chooser)
                (secondary as () -> Any?).invoke()
            }
            4 -> {
                val action = primary as QuickAction
                val title = action.label
                // Labels are matched exactly, so any label other than "P2P" or "Sell" goes to the
                // generic handler in quaternary.
                if (title == "P2P") {
                    (secondary as () -> Any?).invoke()
                } else if (title == "Sell") {
                    (tertiary as () -> Any?).invoke()
                } else {
                    (quaternary as (Any?) -> Any?).invoke(action.label)
                }
            }
            5 -> {
                (quaternary as MutableState<ConsentStatus>).value = ConsentStatus.NONE
                val ordinal = (primary as IdSide).ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        val request = PickRequests.newRequest()
                        (tertiary as ResultLauncher).launch(request)
                    }
                } else {
                    val request = PickRequests.newRequest()
                    (secondary as ResultLauncher).launch(request)
                }
            }
            6 -> {
                val list = primary as List<Any?>
                val indexOf = list.indexOf(secondary as String?)
                // An entry that is not in the list gives -1, so the drag is ignored.
                if (indexOf >= 0) {
                    val drag = tertiary as Ref.FloatRef
                    val distance = drag.element
                    val select = quaternary as (Any?) -> Any?
                    // A drag past the threshold selects the neighbouring entry.
                    if (distance <= -56.0f && indexOf < list.lastIndex) {
                        select(list[indexOf + 1])
                    } else if (drag.element >= 56.0f && indexOf > 0) {
                        select(list[indexOf - 1])
                    }
                }
            }
            7 -> {
                // A non-null secondary text is copied; the deposit address from tertiary is used
                // only when that text is null. The flag is set after the copy.
                val text = RichText((secondary as String?) ?: (tertiary as DepositAddressInfo).address)
                (primary as ClipboardAccess).setText(text)
                (quaternary as MutableState<Boolean>).value = true
            }
            8 -> {
                val address = primary as String?
                if (address != null) {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    val network = tertiary as DepositNetwork
                    intent.putExtra(
                        "android.intent.extra.SUBJECT",
                        "My " + (secondary as String?) + " deposit address (" + network.name + ")",
                    )
                    intent.putExtra("android.intent.extra.TEXT", address)
                    val context = quaternary as Context
                    // Any exception from starting the chooser is caught and dropped, so the click
                    // then has no visible effect.
                    runCatching {
                        context.startActivity(Intent.createChooser(intent, "Share address"))
                    }
                }
            }
            else -> {
                // Retargets an animation entry only when the initial or target value has changed.
                // The == check uses equals, so the same number in a different boxed type counts as
                // a change.
                val entry = secondary as AnimationEntry
                val current = entry.initialValue
                val initial = primary as Number
                val equals = initial == current
                val target = tertiary as Number
                if (!equals || target != entry.targetValue) {
                    entry.initialValue = initial
                    entry.targetValue = target
                    val spec = quaternary as AnimSpec
                    // A new TargetAnimation is built from the spec and the entry's converter. The
                    // transition is then marked running, and the entry is flagged to start on the
                    // next frame.
                    entry.animation = TargetAnimation(spec, entry.converter, initial, target, null)
                    val transition = entry.transition
                    transition.runningState.value = true
                    entry.isFinished = false
                    entry.startOnNextFrame = true
                }
            }
        }
    }

    /**
     * Maps text, onShared, label and context into the slots that the share branch, kind 3, reads.
     */
    constructor(
        text: String,
        label: String,
        context: Context,
        onShared: () -> Unit,
    ) : this(text, onShared, label, context, 3)
}
