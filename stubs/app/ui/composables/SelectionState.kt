package app.ui.composables

import androidx.compose.ui.text.AnnotatedString

/**
 * Stands for androidx.compose.ui.text.input.TextFieldValue as the copied text-field code reads it (plain class): [text],
 * [selection] as the packed TextRange (start in the high 32 bits, end in the low ones) and the packed [composition].
 */
class SelectionState(val text: AnnotatedString, val selection: Long, val composition: Long?)
