package app.anim

/** Stands for androidx.compose.animation.core.FiniteAnimationSpec, as Transition's internals hold it (plain stand-in). */
interface AnimSpec
