/*
 * Applies one of several handlers to a single argument, chosen by kind. Kinds 0 and 3 mark a
 * semantics receiver as a dialog or a popup. Kinds 1, 2 and 4 ignore their argument. Any other
 * kind refreshes a popup host view.
 */
package app.ui3

import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver

class ResultConsumerLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any, Unit> {
    companion object {
        val CONSUME_ONE = ResultConsumerLambda(0)
        val NOTIFY_LONG = ResultConsumerLambda(1)
        val IGNORE_EVENT = ResultConsumerLambda(2)
        val MARK_POPUP = ResultConsumerLambda(3)
        val IGNORE_EVENT_TWO = ResultConsumerLambda(4)
        val DETACH_VIEW = ResultConsumerLambda(5)
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (p1 as SemanticsReceiver).set(SemanticsKeys.isDialog, Unit)
            1 -> Unit
            2 -> Unit
            3 -> (p1 as SemanticsReceiver).set(SemanticsKeys.isPopup, Unit)
            4 -> Unit
            else -> {
                val view = p1 as PopupHostView
                // A view that is not attached to a window is left untouched.
                if (view.isAttachedToWindow) {
                    view.refresh()
                }
            }
        }
    }
}
