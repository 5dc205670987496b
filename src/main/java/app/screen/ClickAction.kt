package app.screen

/** A click callback of the router and its screens: a no-argument action that lowered code casts to `() -> Unit`. */
interface ClickAction : () -> Unit
