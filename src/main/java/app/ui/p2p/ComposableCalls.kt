package app.ui.p2p

/** The P2P offer cards' shared state. */
object ComposableCalls {
    /** Measured height in px of each offer card's page, by offer id (the card's WebView reports it). */
    val cache = HashMap<String, Int>()

    /** The colour (ARGB) of a picker row whose symbol has no tint. */
    const val defaultColor: Long = 0xFFF68F15
}
