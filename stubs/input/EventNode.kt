package input

/** Stands for a Compose-internal input node with its event callback (plain stand-in). */
class EventNode(val onEvent: (InputEvent) -> Unit)
