package app.ui.buysell

/**
 * Depth of a route key of the main content, for the slide direction between two keys: the tab shell is 0, a screen
 * opened from it 1, a screen opened from one of those 2. Going deeper slides forward, coming back slides backward.
 */
fun tabIndexForRoute(route: String): Int = when {
    route.isEmpty() -> 0
    route == "usercenter" || route == "guest-prefs" || route == "p2p-auth" -> 2
    else -> 1
}
