package app.ui.screens2

/** A coin picked by its symbol (TextStateUpdater kind 16). */
data class CoinSelection(val symbol: String)

/** An option that a settings list hands back when one is picked (TextStateUpdater kind 26). */
interface SelectedOption

/** The indices picked in a multi-select list; [toggle] adds an index that is not there and drops one that is. */
data class SelectionState(val selected: Set<Int> = emptySet()) {
    fun toggle(index: Int): SelectionState = SelectionState(if (index in selected) selected - index else selected + index)
}

/** The first state of a reset flow (StateResetAction kind 10). */
enum class ResetState { Initial }
