package app.model

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/** A flash being shown: its [progress] (0 to 1) and whether it is [active]. */
class FlashState(val progress: MutableFloatState, val active: MutableState<Boolean>)
