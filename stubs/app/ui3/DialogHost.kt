package app.ui3

import android.app.Dialog
import android.content.Context
import app.unit.Direction

/** Stands for Compose's internal DialogWrapper, the android Dialog that hosts a Dialog composable (plain stand-in). */
abstract class DialogHost(context: Context) : Dialog(context) {
    abstract val options: DialogOptions
    abstract val onDismissRequest: () -> Unit

    abstract fun update(onDismissRequest: () -> Unit, options: DialogOptions, direction: Direction)
}
