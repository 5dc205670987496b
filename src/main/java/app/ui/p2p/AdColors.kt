package app.ui.p2p

/** The P2P feedback page's colours (ScreenContentLambda5), from the P2P palette. */
object AdColors {
    val Accent = P2PAccent
    val CardBackground = P2PCardBackground
    val Positive = P2PAccent
    val TextSecondary = P2PTextSecondary
}
