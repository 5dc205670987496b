/*
 * Composable function object that lays out an empty box sized from the captured width and height,
 * with Compose's skip check and optional tracing around it.
 */
package R

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.composables.BoxLayout
import ui.EmptyModifier

class DragHandleLambda(
    val width: Float,
    val height: Float
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports it can skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1039573072, changed, -1,
                    "androidx.compose.material3.BottomSheetDefaults.DragHandle.<anonymous> (SheetDefaults.kt:405)"
                )
            }
            // width and height go with EmptyModifier to c_2.n, whose result becomes the box's
            // modifier.
            BoxLayout.box(c_2.n(EmptyModifier.INSTANCE, width, height), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
