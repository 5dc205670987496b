package app.support

import androidx.compose.runtime.mutableStateOf

class ChoiceMessage(
    key: String,
    val labels: List<String>,
    val onSelected: (String) -> Unit
) : ListEntry(key) {
    /**
     * Starts collapsed and is held as Compose state, so toggling it recomposes readers.
     */
    val expanded = mutableStateOf(false)

    /** Set once a chip is chosen; the chips then stop taking taps. */
    val selected = mutableStateOf(false)
}
