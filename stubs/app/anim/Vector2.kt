package app.anim

/** Stands for animation-core's AnimationVector2D (final; x = v1, y = v2). */
class Vector2(val x: Float, val y: Float)
