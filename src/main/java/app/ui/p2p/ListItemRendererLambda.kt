/*
 * Draws one lazy list row by index, passing the first and second parts of the matching
 * P2PSubScreens.faqItems entry to rowItem; one stateless instance is shared through ITEM_RENDERER.
 */
package app.ui.p2p

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ListItemRendererLambda : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller left the index bits (mask 48) unset, this sets 32 if the index changed
        // since the last composition, else 16.
        if ((dirty and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 145 checks the bits valued 1, 16 and 128. Only 144 (index unchanged, bit 128 set,
        // bit 1 clear) lets a skipping composer reuse the old row, so 145 still redraws.
        if ((dirty and 145) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2105326117, dirty, -1,
                    "com.fenvero.app.ui.p2p.ComposableSingletons\$P2PSubScreensKt.lambda-3.<anonymous> (P2PSubScreens.kt:278)")
            }
            val faqItems = P2PSubScreens.faqItems
            P2PSubScreens.rowItem(
                faqItems[index].first,
                faqItems[index].second,
                null as (() -> Unit)?,
                composer,
                0,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_RENDERER: Function4<LazyItemScope, Int, Composer, Int, Unit> =
            ListItemRendererLambda()
    }
}
