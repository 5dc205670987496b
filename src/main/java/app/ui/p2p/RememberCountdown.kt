package app.ui.p2p

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import java.util.Locale

/**
 * A countdown from [seconds] that ticks each second down to 0 (CountdownCoroutine2); restarts when [seconds] changes.
 * Gives the seconds left and the same as "mm:ss".
 */
@Composable
fun rememberCountdown(seconds: Int): Pair<Int, String> {
    val left = remember(seconds) { mutableIntStateOf(seconds) }
    LaunchedEffect(seconds) { CountdownCoroutine2(left) }
    val s = left.intValue.coerceAtLeast(0)
    return s to String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
}
