package align

import androidx.compose.ui.text.style.TextAlign

// Stand for TextAlign(value): its constructor is internal; 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.

fun TextAlignment(value: Int): TextAlign = TextAlign.values().first { it.toString() == names[value] }

fun TextAlignmentValue(value: Int): TextAlign = TextAlignment(value)

private val names = mapOf(1 to "Left", 2 to "Right", 3 to "Center", 4 to "Justify", 5 to "Start", 6 to "End")
