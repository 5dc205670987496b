package app.ui.screens

/** Base of the sign-in screens' shared defaults object (AuthScreenDefaults); it adds nothing of its own. */
abstract class AnimationFrameClock
