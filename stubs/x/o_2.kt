package x

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope

// Obfuscated x.o_2's member g_2, called on an AnimatedVisibilityScope (app.model's AnimatedContentScopes.kt):
// AnimatedContentScope's constructor, through bridge.AnimationScopes.

/** AnimatedContentScopeImpl(this): the content's scope over the item's visibility scope. */
fun AnimatedVisibilityScope.g_2(): AnimatedContentScope = bridge.AnimationScopes.contentScope(this)
