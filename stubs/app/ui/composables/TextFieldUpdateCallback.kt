package app.ui.composables

/** Stands for androidx.compose.ui.text.input.OffsetMapping as the copied text-field code calls it: [toOriginal] = transformedToOriginal. */
fun interface TextFieldUpdateCallback {
    fun toOriginal(offset: Int): Int
}
