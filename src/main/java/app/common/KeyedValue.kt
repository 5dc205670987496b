package app.common

/** A value picked from a keyed list; the pick hands [value] on. */
data class KeyedValue(val value: Any?)
