package app.ui.screens2

/** An entry of a pick list; picking it stores its value in the list's selection state. */
interface ChoiceItem {
    val value: String
}
