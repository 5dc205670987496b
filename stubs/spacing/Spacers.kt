package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.invokeComposable

/** Stands for Spacer(modifier) with an explicit composer. */
object Spacers {
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) { Spacer(modifier) }
}
