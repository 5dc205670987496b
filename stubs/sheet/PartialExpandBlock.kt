package sheet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stands for the coroutine block of SheetState.partialExpand (plain stand-in: settles the sheet half open). */
class PartialExpandBlock(private val sheetState: ModalSheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.anchored.setSettledValue(SheetPosition.PartiallyExpanded)
    }
}
