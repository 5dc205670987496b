package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import cache.DrawCacheScope

/** Obfuscated androidx.compose.ui.draw.a_2: DrawModifierKt; b = drawWithCache, the block given a cache.DrawCacheScope. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (Any?) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(DrawCacheScope(this)) as DrawResult }

    /** Modifier.drawWithContent(onDraw), the block given the ContentDrawScope. */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawWithContent { onDraw(this) }
}
