package app.model

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import x.j_2

// The obfuscated members of AnimatedContent's scopes that its lowered item (ScreenLambda kind 7) reads, from the library
// through bridge.AnimationScopes: AnimatedVisibilityScope.a = AnimatedVisibilityScopeImpl.targetSize, x.j_2.d = the root scope's targetSizeMap.

val AnimatedVisibilityScope.a: MutableState<IntSize> get() = bridge.AnimationScopes.targetSize(this)

val <S> j_2<S>.d: MutableScatterMap<S, State<IntSize>> get() = bridge.AnimationScopes.targetSizeMap(this)
