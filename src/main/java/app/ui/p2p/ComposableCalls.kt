package app.ui.p2p

/** The P2P offer cards' shared state. */
object ComposableCalls {
    /** Measured height in px of each offer card's page, by offer id (the card's WebView reports it). */
    val cache = HashMap<String, Int>()

    /** The colour (ARGB) of a picker row whose symbol has no tint. */
    const val defaultColor: Long = 0xFFF68F15

    // ScreenContentLambda2's kinds 0–2 and ComposableContentLambda2's option sheet (P2PScreens.kt).
    fun OverviewScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = TitledPage("Overview", onBack, composer, changed)
    fun DetailsScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = TitledPage("Details", onBack, composer, changed)
    fun SummaryScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = TitledPage("Summary", onBack, composer, changed)
    fun AdOptionSheet(changed: Int, onDismiss: () -> Unit, onValue: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, title: String) =
        TextInputSheet(changed, onDismiss, onValue, composer, title)
}
