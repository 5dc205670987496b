package app.ui.components

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.wallet.PlayerViewFactory

/** Plays the raw video [resId] muted and looping in a PlayerView; [showControls] shows the player's controls, [zoom] fills its area. */
@Composable
fun VideoPlayer(resId: Int, showControls: Boolean, modifier: Modifier = Modifier, zoom: Boolean = true) {
    val context = LocalContext.current
    val player = remember(resId) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://${context.packageName}/$resId")))
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView(factory = PlayerViewFactory(player, zoom), modifier = modifier, update = { it.useController = showControls })
}

/** The raw video [resId] muted and looping, without controls (the promo pages' video). */
@Composable
fun LoopingMutedVideo(resId: Int) = VideoPlayer(resId, false)
