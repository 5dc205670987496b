package app.ui3

/** Stands for androidx.compose.ui.window.DialogProperties as Compose's dialog host reads it (plain stand-in). */
class DialogOptions(val dismissOnBack: Boolean)
