package app.ui.screens2

/** Which side of the identity document an image is picked for. */
enum class IdSide { FRONT_ID, BACK_ID }
