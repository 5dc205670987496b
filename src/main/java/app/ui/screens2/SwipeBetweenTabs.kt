package app.ui.screens2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A horizontal swipe over this element selects the neighbouring tab of [tabs] through LoadItemsCoroutine: a swipe to
 * the left the next one, to the right the previous one.
 */
fun Modifier.swipeBetweenTabs(tabs: List<String>, current: String, onSelect: (String) -> Unit): Modifier =
    pointerInput(tabs, current) { LoadItemsCoroutine(tabs, current, onSelect) }
