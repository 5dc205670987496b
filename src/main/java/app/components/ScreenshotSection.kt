/*
 * Stacks the caller's content over a stretched drawable, in a box whose height follows its width.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The drawable [image] across the full width at [aspectRatio] (width / height), with [content] laid over it. */
@Composable
fun ScreenshotSection(image: Int, aspectRatio: Float, content: @Composable BoxScope.() -> Unit) {
    // Height is width divided by aspectRatio; a 360-pixel-wide box at 1.5 is 240 tall. The ratio
    // must be positive.
    Box(Modifier.fillMaxWidth().aspectRatio(aspectRatio)) {
        // FillBounds stretches the image to the box, ignoring its own proportions; content is
        // drawn after it, so it sits on top.
        Image(painterResource(image), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
        content()
    }
}
