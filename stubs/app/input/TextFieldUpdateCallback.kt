package app.input

/** Stands for androidx.compose.ui.text.input.OffsetMapping as the cursor calls it: mapOffset = originalToTransformed. */
fun interface TextFieldUpdateCallback {
    fun mapOffset(offset: Int): Int
}
