package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.VideoPlayer
import app.ui.invokeComposable

/** The lowered code's name for the Markets screen file's members, composables with an explicit composer. */
object MarketsScreenKt {
    /** The raw video [resId] playing without controls, full width, like Home's hero. */
    fun marketHeroVideo(resId: Int, changed: Int, composer: Composer) =
        invokeComposable(composer, changed) { VideoPlayer(resId, showControls = false, modifier = Modifier.fillMaxWidth()) }

    /** The columns that the Markets list sorts by. */
    val sortOptions = listOf("Name", "Price", "Change")

    /**
     * A sort bar: [labels] as columns; a tap hands the column's index to [onSortChange]; [sort] marks the sorted column.
     * The content gets no [changed] flags: they describe this call's arguments, and would let it skip a new [sort].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SortableColumnHeaderRow(labels: List<String>, sort: SortState, compact: Boolean, onSortChange: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int) = invokeComposable(composer, 0) { app.ui.sort.SortColumns(labels, sort, onSortChange as (Int) -> Unit) }
}
