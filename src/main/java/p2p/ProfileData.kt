package p2p

/** The pages of the P2P profile, in the order its menu lists them. */
object ProfileData {
    val items = listOf("Payment methods", "Notifications", "Follows and blocked users", "Passcode", "Trading data", "Feedback", "Telegram alerts", "FAQ")

    /** The order page's menu button: the vertical ellipsis. */
    val orderMenuIcon: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text("\u22ee", color = androidx.compose.ui.graphics.Color.White) }
}
