package app.async

import app.text.HandleState

/**
 * Stands for the selection part of foundation's internal LegacyTextFieldState and TextFieldSelectionManager (plain class,
 * the members the copied code calls): whether selection mode is on, which handles show and whether the floating toolbar
 * shows. [update] is what its effects call when the field moves; what the library refreshed there is not in the tree.
 */
class InputState {
    var selectionActive = false
        private set
    var handleState = HandleState.None
        private set
    var showFloatingToolbar = false
        private set

    fun setSelectionActive(active: Boolean) {
        selectionActive = active
        if (!active) showFloatingToolbar = false
    }

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    fun enterSelectionMode(showToolbar: Boolean) {
        selectionActive = true
        handleState = HandleState.Selection
        showFloatingToolbar = showToolbar
    }

    fun update() {}
}
