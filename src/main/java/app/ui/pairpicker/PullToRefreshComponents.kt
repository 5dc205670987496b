/*
 * Wraps content in a pull-to-refresh gesture that slides the content down by the pulled distance
 * and shows a circular badge with a looping Lottie animation in the gap this opens, and also
 * offers a standalone centred loader. The pull state's distanceFraction is turned into pixels with
 * the positional threshold, and that one value drives both the animated content offset and the
 * badge scale. A refresh request sets a local flag, which fires one long-press haptic and is
 * cleared inside the same effect. Both composables load the same raw-resource composition and loop
 * it forever.
 */
package app.ui.pairpicker

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.theme.BadgeBackground
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.roundToInt

/**
 * Pull-to-refresh gesture wrapper: pushes the content down while pulling and
 * shows a scaled Lottie logo in the gap while pulling or refreshing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefresh(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    val state = rememberPullToRefreshState()
    // Set to true only by the onRefresh callback, and kept true only until the effect below runs.
    var refreshing by remember { mutableStateOf(false) }
    // The threshold in pixels, so distanceFraction times this gives the pulled distance in pixels.
    val threshold = with(LocalDensity.current) { PullToRefreshDefaults.PositionalThreshold.toPx() }
    val haptic = LocalHapticFeedback.current
    if (refreshing) {
        // The Unit key means the effect runs once each time refreshing turns true, and clearing
        // the flag ends the refresh straight away.
        LaunchedEffect(Unit) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            refreshing = false
        }
    }
    // The target is clamped to 0..140 px and eased over 380 ms. For example, a threshold of 200 px
    // with fraction 0.5 gives 100 px, while fraction 1.2 gives 240 px, which is clamped to 140.
    val contentOffset = animateFloatAsState(
        targetValue = (state.distanceFraction * threshold).coerceIn(0f, 140f),
        animationSpec = tween(durationMillis = 380, easing = FastOutSlowInEasing),
        label = "contentOffset"
    )
    Box(modifier.fillMaxSize().pullToRefresh(refreshing, state) { refreshing = true }) {
        Box(
            modifier = Modifier.offset { IntOffset(0, contentOffset.value.roundToInt()) }
        ) { content() }
        // The badge appears once the content has moved more than 4 px, or while refreshing, and
        // centring it gives (gap − badge)/2. For example, a 140 px gap and a 76 px badge give an
        // offset of 32 px. A gap smaller than the badge gives a negative offset.
        if (contentOffset.value > 4f || refreshing) {
            // The fraction reaches 1 at 90 px pulled, so 45 px gives 0.5.
            val progress = (state.distanceFraction * threshold / 90f).coerceIn(0f, 1f)
            // Used as the badge scale: 0.5 at rest, rising to 1 at full pull (45 px gives 0.75),
            // and 1 while refreshing.
            val alpha = animateFloatAsState(
                targetValue = if (refreshing) 1f else progress * 0.5f + 0.5f,
                label = "logoScale"
            )
            // Logo badge centred in the gap opened above the content
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset { IntOffset(0, ((contentOffset.value - 38.dp.toPx()) / 2f).roundToInt()) }
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(BadgeBackground)
                    .scale(alpha.value),
                contentAlignment = Alignment.Center
            ) {
                val rawId = 2131755012
                val loaderComp = LottieCompositionSpec.RawRes(rawId)
                // The composition loads asynchronously, so its value may be null at first.
                val loaderResult = rememberLottieComposition(
                    spec = loaderComp
                )
                val loaderProgress = animateLottieCompositionAsState(
                    composition = loaderResult.value,
                    iterations = LottieConstants.IterateForever
                )
                LottieAnimation(
                    composition = loaderResult.value,
                    progress = { loaderProgress.progress },
                    modifier = Modifier.size(28.dp)
                )
            }
        }
    }
}

/**
 * Full-size box with a looping Lottie loader in its centre.
 */
@Composable
fun centeredLottieLoader(
    modifier: Modifier = Modifier,
    size: Float = 40f
) {
    val mod = modifier.fillMaxSize()
    Box(mod, contentAlignment = Alignment.Center) {
        val rawId = 2131755012
        val loaderComp = LottieCompositionSpec.RawRes(rawId)
        val loaderResult = rememberLottieComposition(
            spec = loaderComp
        )
        val loaderProgress = animateLottieCompositionAsState(
            composition = loaderResult.value,
            iterations = LottieConstants.IterateForever
        )
        // The size parameter is taken as dp, so the default is a 40 dp animation.
        val sized = Modifier.size(size.dp)
        LottieAnimation(
            composition = loaderResult.value,
            progress = { loaderProgress.progress },
            modifier = sized
        )
    }
}
