package app.ui.screens2

import app.pathdata.f_2

/**
 * Holds one tool's title, description, icon and click action.
 */
internal data class Tool(
    val title: String,
    val desc: String,
    val icon: f_2,
    val onClick: () -> kotlin.Unit
)
