package app.anim

import androidx.compose.runtime.MutableState

/** Stands for Compose's internal Transition.TransitionAnimationState (plain stand-in with the fields that are set). */
class AnimationEntry(val converter: Any?, val transition: Transition) {
    var initialValue: Any? = null
    var targetValue: Any? = null
    var animation: TargetAnimation? = null
    var isFinished: Boolean = true
    var startOnNextFrame: Boolean = false

    /** The owning Transition: runningState is whether it is animating. */
    class Transition(val runningState: MutableState<Boolean>)
}
