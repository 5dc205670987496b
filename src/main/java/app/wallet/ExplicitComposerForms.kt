package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.VideoPlayer
import app.ui.invokeComposable

// The wallet composables as the restart lambdas of the compiled form call them: with their composer and flags.

fun CoinRow(label: String, coin: String, balance: Double, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { CoinRow(label, coin, balance, onClick) }

/** The raw video [videoRes] muted and looping (VideoPlayer without controls); [fill] is its zoom. */
fun LoopingMutedVideo(videoRes: Int, modifier: Modifier, fill: Boolean, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, 0) { VideoPlayer(videoRes, false, modifier, fill) }

/** TransferRecordScreen; the compiled form types its second argument loosely. */
@Suppress("UNCHECKED_CAST")
fun transferRecordScreen(onBack: () -> Unit, onAction: Any?, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { TransferRecordScreen(onBack, onAction as ((String, String, String) -> Unit)?) }

/** ConvertScreen; ScreenSwitchContent's kind 27. */
fun ConvertScreen(onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { ConvertScreen(onBack) }
