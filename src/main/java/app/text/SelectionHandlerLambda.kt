/*
 * Handles one incoming value according to branch. Branch 0 stores an A_2 in state and reports it.
 * Branch 1 reads that stored A_2 back to map an offset, so it reports nothing until something has
 * written state. Branch 2 writes false and reports a String. Any other branch fills a list with
 * the links of one QuickLinkGroup.
 */
package app.text

import E.h_2
import Z.c_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.support.HelpCenter
import app.support.ListItemAccessor
import app.support.QuickLinkGroup
import app.ui.screens.LazyItemContent
import app.ui.composables.ComposeSwitchLambda
import x0.A_2

class SelectionHandlerLambda(
    private val branch: Int,
    private val onSelect: (Any?) -> Unit,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {
    /**
     * Selects branch 2.
     */
    constructor(onSelect: (Any?) -> Unit, state: MutableState<Any?>) : this(2, onSelect, state)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val owner = p1 as A_2
                state.value = owner
                onSelect(owner)
            }
            1 -> {
                val offset = (p1 as c_2).a
                // If state is still null, the offset is dropped and onSelect is never called.
                val layout = state.value as A_2?
                if (layout != null) onSelect(layout.l(offset))
            }
            2 -> {
                val owner = p1 as String
                state.value = false
                onSelect(owner)
            }
            else -> {
                val owner = p1 as h_2
                // Here state must hold a Number that is used as an index: 2 picks the third group.
                // A non-QuickLinkGroup element makes the cast throw.
                val bundle = HelpCenter.helpGroups[(state.value as Number).toInt()] as QuickLinkGroup
                h_2.K(owner, composableLambdaInstance(1103500319, true, ComposeSwitchLambda(bundle, 6)))
                val links = bundle.links
                // The count, the ListItemAccessor and LazyItemContent are all built from the same
                // links list, so the item count and the item content agree.
                owner.L(
                    links.size,
                    null,
                    ListItemAccessor(links, 3),
                    composableLambdaInstance(-632812321, true, LazyItemContent(links, onSelect, 20)),
                )
            }
        }
    }
}
