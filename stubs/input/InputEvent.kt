package input

/** Stands for a Compose-internal input event (plain stand-in). */
class InputEvent
