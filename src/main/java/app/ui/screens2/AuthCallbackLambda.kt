/*
 * Serves two callbacks from one class, and the order of the constructor arguments chooses which.
 * Given onSuccess first, it reads its argument as an authentication result and either calls
 * onSuccess or writes a failure message into errorState. Given errorState first, it reads its
 * argument as a LazyListScope and lays out a list whose first item gets errorState and whose
 * action items get onSuccess.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.lists.ContentTypeLambda
import app.ui.lists.StateItemLambda
import app.ui.sections.ActionItemLambda
import app.ui.sections.IndexedItemLambda

class AuthCallbackLambda : (Any?) -> Unit {
    private val mode: Int
    private val onSuccess: () -> Unit
    private val errorState: MutableState<String>

    private constructor(user: () -> Unit, error: MutableState<String>, mode: Int) {
        this.mode = mode
        this.onSuccess = user
        this.errorState = error
    }

    constructor(user: () -> Unit, error: MutableState<String>) : this(user, error, 0)

    /**
     * The errorState-first order selects mode 1, the list builder; the two public constructors
     * differ only in this order.
     */
    constructor(error: MutableState<String>, user: () -> Unit) : this(user, error, 1)

    /**
     * Mode 0 handles the authentication result; mode 1 fills the LazyColumn.
     */
    override fun invoke(success: Any?) {
        // The argument must be a LazyListScope in mode 1 and a Boolean otherwise; any other value,
        // null included, makes the cast throw.
        when (this.mode) {
            1 -> {
                val lazyListScope = success as LazyListScope
                val errorContent = StateItemLambda(23, this.errorState)
                // Items appear in the list in the order they are added here.
                lazyListScope.item {
                    errorContent(this, currentComposer, 0)
                }
                val firstActionContent = ActionItemLambda(this.onSuccess, 5)
                lazyListScope.item {
                    firstActionContent(this, currentComposer, 0)
                }
                lazyListScope.item(content = StaticItems.leadItem)
                lazyListScope.item(content = StaticItems.upperItem)
                lazyListScope.item(content = StaticItems.middleItem)
                val secondActionContent = ActionItemLambda(this.onSuccess, 6)
                lazyListScope.item {
                    secondActionContent(this, currentComposer, 0)
                }
                lazyListScope.item(content = StaticItems.lowerItem)

                val rows = ScreenEntries.rows
                val rowContent = IndexedItemLambda(rows, 3)
                // With key null each row is keyed by its position, and the count is taken from
                // rows.size when this runs.
                lazyListScope.items(
                    count = rows.size,
                    key = null,
                    contentType = ContentTypeLambda(rows, 7)
                ) { index ->
                    rowContent(this, index, currentComposer, 0)
                }

                lazyListScope.item(content = StaticItems.footerItem)
            }

            else -> {
                if (success as Boolean) {
                    this.onSuccess.invoke()
                } else {
                    this.errorState.value = "Authentication failed"
                }
            }
        }
    }
}
