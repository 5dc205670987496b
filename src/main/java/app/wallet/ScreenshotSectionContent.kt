package app.wallet

import androidx.compose.runtime.Composable

/**
 * Draws an image sized by imageSize, then the caller's content in the same scope.
 */
class ScreenshotSectionContent(
    val imageSize: Int,
    val modifier:  n0.j_2,
    val content: @Composable (D.y_2) -> Unit,
) {

    @Composable
    operator fun invoke(scope: D.y_2) {
        val context  = q0.S_2.b.current
        val imageReq = Y1.h_2(context).apply {
            c = imageSize
            g = a2.b_2.a
        }
        P1.s_2.b(
            imageReq.a(),
            null,
            androidx.compose.foundation.layout.c_2.c,
            modifier,
        )
        // Content is composed after the image, so it always follows it.
        content(scope)
    }
}
