/*
 * Handles a chosen label by passing it, with the label set and four state holders, to
 * classifyQuery. Kind decides whether primaryState is cleared first, and which of primaryState and
 * secondaryState goes into classifyQuery's second and third argument slots. The two public
 * constructors differ only in whether primaryState or labelSet comes first, and both pass kind
 * through unchanged.
 */
package app.screen

import androidx.compose.runtime.MutableState
import app.ui.buysell.classifyQuery

class LabelSelectAction private constructor(
    private val kind: Int,
    private val labelSet: Set<String>,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val tertiaryState: MutableState<Any?>,
    private val quaternaryState: MutableState<Any?>,
) : Function1<String, Unit> {

    constructor(
        primaryState: MutableState<Any?>,
        labelSet: Set<String>,
        secondaryState: MutableState<Any?>,
        tertiaryState: MutableState<Any?>,
        quaternaryState: MutableState<Any?>,
        kind: Int,
    ) : this(
        kind,
        labelSet,
        primaryState,
        secondaryState,
        tertiaryState,
        quaternaryState,
    )

    constructor(
        labelSet: Set<String>,
        primaryState: MutableState<Any?>,
        secondaryState: MutableState<Any?>,
        tertiaryState: MutableState<Any?>,
        quaternaryState: MutableState<Any?>,
        kind: Int,
    ) : this(
        kind,
        labelSet,
        primaryState,
        secondaryState,
        tertiaryState,
        quaternaryState,
    )

    override operator fun invoke(label: String) {
        when (kind) {
            // Kind 0 clears primaryState and then passes it in the third slot, with secondaryState
            // in the second. That is the reverse of every other kind.
            0 -> {
                val newState = primaryState
                val oldState = secondaryState
                newState.value = null
                val l1 = tertiaryState
                val l2 = quaternaryState
                val l3 = labelSet
                classifyQuery(l3, oldState, newState, l1, l2, label)
            }

            // Kinds 1 and 2 make the same call, with primaryState second and secondaryState third
            // and nothing cleared.
            1 -> {
                val oldState = primaryState
                val newState = secondaryState
                val l1 = tertiaryState
                val l2 = quaternaryState
                val l3 = labelSet
                classifyQuery(l3, oldState, newState, l1, l2, label)
            }

            2 -> {
                val oldState = primaryState
                val newState = secondaryState
                val l1 = tertiaryState
                val l2 = quaternaryState
                val l3 = labelSet
                classifyQuery(l3, oldState, newState, l1, l2, label)
            }

            else -> {
                val oldState = primaryState
                val newState = secondaryState
                oldState.value = null
                val l1 = tertiaryState
                val l2 = quaternaryState
                val l3 = labelSet
                classifyQuery(l3, oldState, newState, l1, l2, label)
            }
        }
    }
}
