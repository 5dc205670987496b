/*
 * Each invoke in a BoxScope builds an imageReq from Y1.h_2 with c set to imageSize. It passes
 * imageReq.a() and the ContentScale held in modifier to P1.s_2.b, then calls content.
 */
package app.wallet

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class ScreenshotSectionContent(
    val imageSize: Int,
    val modifier:  ContentScale,
    val content: @Composable (BoxScope) -> Unit,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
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
        content(scope)
    }
}
