package ui

/** Stands for the empty Modifier (Modifier.Companion). */
object BaseModifier {
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
