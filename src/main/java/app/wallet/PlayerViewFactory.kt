/*
 * Creates a PlayerView bound to an existing ExoPlayer, with no playback controls and a resize mode
 * chosen by the zoom flag.
 */
package app.wallet

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    val player: ExoPlayer,
    val zoom: Boolean,
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        val playerView = PlayerView(context)
        playerView.player = this.player
        // Disabling the controller means the view shows only the video surface, with no touch
        // controls over it.
        playerView.useController = false
        playerView.setShutterBackgroundColor(0)
        playerView.resizeMode = if (this.zoom) 4 else 0
        return playerView
    }

}
