package app.ui.screens2

/** Which side of the identity document an image is picked for. */
enum class IdSide { FRONT_ID, BACK_ID }

/** The ID side to pick next: [state] records it and [launcher] opens the image picker for it. */
internal fun onDocumentTypeSelected(launcher: e.h_2, state: androidx.compose.runtime.MutableState<Any?>, side: IdSide) {
    state.value = side
    launcher.a("image/*")
}
