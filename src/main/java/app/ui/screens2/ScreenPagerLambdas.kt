/*
 * Holds three composable lambdas that draw one page or content state from an integer index. That
 * index looks up cryptoTickers, promoImageIds or iconResIds, so callers must pass indices those
 * collections hold.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import app.ui.components.LoopingMutedVideo

/** Page and content lambdas shared by the assets and home screens. */
internal object ScreenPagerLambdas {

    /**
     * Draws the ticker at the current content index as grey 14 sp text.
     */
    val animatedContent: @Composable AnimatedContentScope.(Int) -> Unit = { index ->
        Text(cryptoTickers[index], color = Color(0xFF555555), fontSize = 14.sp)
    }

    @JvmField val assetsPager: @Composable PagerScope.(Int) -> Unit = { index ->
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .aspectRatio(31f / 20f)
                .background(surfaceColor, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Plays the looping muted video for this page's entry in promoImageIds.
            LoopingMutedVideo(promoImageIds[index])
        }
    }

    /**
     * Crop scales the icon image to cover the whole page and clips whatever overflows.
     */
    val homePager: @Composable PagerScope.(Int) -> Unit = { page ->
        Image(
            painterResource(iconResIds[page]),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
