package bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

/** AbstractComposeView.Content() as lowered code calls it, with an explicit composer (ComposeViews hands on to it). */
fun AbstractComposeView.Content(composer: Composer, changed: Int) = ComposeViews.content(this, composer, changed)
