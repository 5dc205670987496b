package x

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope

// Obfuscated x.o_2: androidx.compose.animation.AnimatedVisibilityScopeImpl (its targetSize `a` and x.j_2's `d`: app.model's
// AnimatedContentScopes.kt); with it x.g_2's constructor, through bridge.AnimationScopes.

typealias o_2 = AnimatedVisibilityScope

/** AnimatedContentScopeImpl(this): the content's scope over the item's visibility scope. */
fun AnimatedVisibilityScope.g_2(): AnimatedContentScope = bridge.AnimationScopes.contentScope(this)
