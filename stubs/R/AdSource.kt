package R

/** Stands for androidx.compose.material3.MenuItemColors (a menu item's colours, as R.ComposableLambdaWrapper passes them). */
typealias AdSource = androidx.compose.material3.MenuItemColors
