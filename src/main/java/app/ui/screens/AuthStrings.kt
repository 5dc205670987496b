package app.ui.screens

/** Read by the login password row (ScreenInputLambda variant 2) and not used there; nothing in the tree shows its entries. */
object AuthStrings {
    val items: List<String> = emptyList()
}
