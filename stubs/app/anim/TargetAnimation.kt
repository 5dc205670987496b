package app.anim

/** Stands for androidx.compose.animation.core.TargetBasedAnimation (plain stand-in holding its inputs). */
class TargetAnimation(
    val spec: AnimSpec,
    val converter: Any?,
    val initialValue: Any?,
    val targetValue: Any?,
    val initialVelocity: Any?,
)
