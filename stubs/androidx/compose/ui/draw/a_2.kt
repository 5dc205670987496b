package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import cache.DrawCacheScope

/** Obfuscated androidx.compose.ui.draw.a_2: DrawModifierKt; b = drawWithCache, the block given a cache.DrawCacheScope. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (Any?) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(DrawCacheScope(this)) as DrawResult }
}
