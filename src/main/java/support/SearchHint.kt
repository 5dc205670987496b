package support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.wallet.AppColors

/** The help center's search hint moving up as the next one comes in. */
val SearchHintTransition: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
    (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
}

/** The help center's search field hint. */
val SearchHintContent: @Composable AnimatedContentScope.(Int) -> Unit = {
    Text("Search", color = AppColors.colorSearchHint, fontSize = 14.sp)
}
