package selection

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.async.HandleOffsetProvider

/**
 * Stands for the semantics block of foundation's SelectionHandle (its SelectionHandleInfo key is internal): records
 * which handle this is, whether it is drawn as a left handle, and its position.
 */
class HandleSemanticsLambda(
    val offsetProvider: HandleOffsetProvider,
    val isStartHandle: Boolean,
    val isLeft: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(isStartHandle, isLeft, offsetProvider.provide())
    }

    data class SelectionHandleInfo(val isStartHandle: Boolean, val isLeft: Boolean, val position: Long)

    companion object {
        val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")
    }
}
