/*
 * Builds no-argument click actions whose behaviour depends on which public constructor made them.
 * Each constructor stores a type code and packs its arguments into first, second and third. invoke
 * casts those fields back according to type, so the packing order in each constructor and the
 * casts in invoke must stay in step.
 */
package app.ui.pairpicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.screens2.ProfileGridItem
import feedback.Feedback
import kotlin.jvm.internal.Lambda

// The captured values mean different things for each [type]; see the constructors.
public class SheetActionLambda private constructor(
    private val type: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Type 2: first is the map, second the grid item, third the state.
     */
    public constructor(
        map: SnapshotStateMap<String, Boolean>,
        item: ProfileGridItem,
        flag: Boolean,
        state: MutableState<Boolean>,
    ) : this(2, flag, map, item, state)

    /**
     * Type 1: first is the list, second the callback, third the index state.
     */
    public constructor(
        flag: Boolean,
        onSelect: (Any?) -> Unit,
        list: List<Any?>,
        state: MutableState<Int>,
    ) : this(1, flag, list, onSelect, state)

    /**
     * Type 0: first is the feedback, second the callback, third the pair.
     */
    public constructor(
        flag: Boolean,
        feedback: Feedback,
        onSelect: (PairOption) -> Unit,
        pair: PairOption,
    ) : this(0, flag, feedback, onSelect, pair)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        // Type 2 has no flag guard. It sets the state to false, then stores the negated flag under
        // the item's label, so a flag of true writes false.
        when (type) {
            0 -> {
                // Runs only when flag is false, and the feedback call comes before the callback.
                if (!flag) {
                    (first as Feedback).perform(0)
                    (second as (PairOption) -> Unit).invoke(third as PairOption)
                }
            }

            1 -> {
                if (flag) {
                    // The index is read when the action runs, not when it is built. For example, a
                    // state holding 2 passes list[2] to the callback.
                    val index = ((third as MutableState<*>).value as Number).toInt()
                    val selected = (first as List<Any?>)[index]
                    (second as (Any?) -> Unit).invoke(selected)
                }
            }

            else -> {
                (third as MutableState<Boolean>).value = false
                (first as SnapshotStateMap<String, Boolean>)[(second as ProfileGridItem).label] = !flag
            }
        }
    }
}
