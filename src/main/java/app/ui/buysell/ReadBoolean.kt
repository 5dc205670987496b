package app.ui.buysell

import androidx.compose.runtime.MutableState

/** The state's value as a flag: true only when it holds `true` (a null or another value reads as false). */
fun MutableState<*>.readBoolean(): Boolean = value == true
