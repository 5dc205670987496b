package app.ui.screens2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A horizontal swipe over this element selects the neighbouring tab of [tabs]: a swipe to the left the
 * next one, to the right the previous one. Drags shorter than 48 px, and swipes past either end, change
 * nothing.
 */
fun Modifier.swipeBetweenTabs(tabs: List<String>, current: String, onSelect: (String) -> Unit): Modifier =
    pointerInput(tabs, current) {
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = {
                val index = tabs.indexOf(current)
                val target = when {
                    dragged < -48f -> index + 1
                    dragged > 48f -> index - 1
                    else -> index
                }
                if (index >= 0 && target != index && target in tabs.indices) onSelect(tabs[target])
            },
        ) { change, amount ->
            change.consume()
            dragged += amount
        }
    }
