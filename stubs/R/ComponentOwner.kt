package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import graphics.ContentColors

/**
 * What R.ComponentLambda redraws: a composable taking a modifier, two fractions, colours and a text colour in its
 * compiled form. Only the member that the lambda calls; which library composable stands behind it no caller shows.
 */
fun interface ComponentOwner {
    fun render(modifier: Modifier, startFraction: Float, endFraction: Float, colors: ContentColors, textColor: Long, composer: Composer, changed: Int)
}
