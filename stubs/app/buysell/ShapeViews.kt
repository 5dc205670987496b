package app.buysell

import androidx.compose.runtime.Composer
import app.pathdata.PathShape

/**
 * Invented name of the lowered code for a one-argument icon composable over path data that no file of the tree shows
 * (ComposeRestartLambda kind 15 recomposes it; nothing builds that kind): plain stand-in that adds nothing.
 */
object ShapeViews {
    @Suppress("UNUSED_PARAMETER")
    fun ShapeIcon(shape: PathShape, composer: Composer, changed: Int) {}
}
