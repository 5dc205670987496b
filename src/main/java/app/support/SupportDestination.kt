package app.support

/** A page of the help center's own back stack: a fixed SupportRoute or a page that carries its data. */
interface SupportDestination
