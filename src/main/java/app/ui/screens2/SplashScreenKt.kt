/*
 * Draws the launch splash. The logo shrinks and gets a recurring diagonal shine, then a spinner
 * joins it, and finally the whole screen fades out before control is handed back. SplashScreen
 * runs one timed coroutine that flips two state flags and animates a shared alpha. ShineLogo runs
 * its own endless loop that moves a gradient band across the clipped logo box. onDone fires only
 * after the fade finishes.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvero.app.R
import kotlinx.coroutines.delay

/**
 * The logo starts at this size and animates down to the smaller one once the expand flag is set.
 */
internal val expandedLogoSize: Dp = 156.dp
private val shrunkLogoSize: Dp = 88.dp

private val splashColor = Color(0xFF20D3DA)

@Composable
fun ShineLogo(size: Dp) {
    // Shine position, in units of the sweep distance. At -0.5 and 1.5 the band lies fully outside
    // the box on either side.
    val shinePos = remember { Animatable(-0.5f) }

    LaunchedEffect(Unit) {
        // Each cycle lasts about 3.6 s: a 0.9 s pause, a 1.5 s sweep, then a 1.2 s pause. The loop
        // ends when the composable leaves composition.
        while (true) {
            shinePos.snapTo(-0.5f)
            delay(900)
            shinePos.animateTo(
                targetValue = 1.5f,
                animationSpec = tween(
                    durationMillis = 1500,
                    easing = LinearEasing
                )
            )
            delay(1200)
        }
    }

    Box(
        modifier = Modifier
            .size(size)
            .graphicsLayer { clip = true }
            .drawWithContent {
                drawContent()
                val pos = shinePos.value
                val boxW = this.size.width
                val boxH = this.size.height
                // Sweeping over width plus height lets the diagonal band clear the box. For a
                // 100x100 box, pos -0.5 puts the gradient from x -200 to -100 and pos 1.5 from 200
                // to 300, both off the box.
                val sweepPx = boxW + boxH

                if (pos >= -0.5f && pos <= 1.5f) {
                    drawRect(
                        brush = Brush.linearGradient(
                            colorStops = *arrayOf(
                                0.2f to Color.Transparent,
                                0.5f to Color.White.copy(alpha = 0.55f),
                                0.8f to Color.Transparent
                            ),
                            start = Offset(pos * sweepPx - boxH, 0f),
                            end = Offset(pos * sweepPx, boxH)
                        )
                    )
                }
            }
    ) {
        // CenterEnd pins the drawable to the box's right edge when its aspect ratio leaves spare
        // width.
        Image(
            painter = painterResource(R.drawable.ic_logo_bitegit),
            contentDescription = "Bitegit",
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.CenterEnd
        )
    }
}

@Composable
internal fun SplashScreen(onDone: () -> Unit) {
    val logoExpanded = remember { mutableStateOf(false) }
    val spinnerVisible = remember { mutableStateOf(false) }

    val logoSize by animateDpAsState(
        targetValue = if (logoExpanded.value) shrunkLogoSize else expandedLogoSize,
        animationSpec = tween(
            durationMillis = 620,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
        label = "logoShrink"
    )

    val backdropAlpha = remember { Animatable(1f) }

    // Timeline: the shrink starts at 80 ms and runs 620 ms. The spinner appears at about 1.02 s.
    // The fade starts at about 2.82 s and ends near 3.24 s.
    LaunchedEffect(Unit) {
        delay(80)
        logoExpanded.value = true

        delay(940)
        spinnerVisible.value = true

        delay(1800)
        backdropAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 420,
                easing = FastOutSlowInEasing
            )
        )
        onDone()
    }

    // The alpha layer fades the background, logo and spinner together.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = backdropAlpha.value }
            .background(AppColors.a),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            ShineLogo(size = logoSize)
            // The spinner slides in from half its width to the right while fading in over 300 ms.
            AnimatedVisibility(
                visible = spinnerVisible.value,
                enter = slideInHorizontally(
                    animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
                ) { it / 2 } + fadeIn(animationSpec = tween(durationMillis = 300))
            ) {
                BitegitSpinner()
            }
        }
    }
}
