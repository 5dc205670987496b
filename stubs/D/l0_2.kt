package D

import androidx.compose.animation.core.FiniteAnimationSpec

/** Obfuscated D.l0_2: a Crossfade's transitionSpec lambda ({ animationSpec }), as Function3(segment, composer, changed). */
class l0_2(private val spec: FiniteAnimationSpec<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = spec
}
