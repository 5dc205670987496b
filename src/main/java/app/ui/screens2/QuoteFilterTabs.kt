package app.ui.screens2

import app.model.Components

/** The markets' quote filter menu (ScreenInputLambda's menu variant): All, then each quote asset of the tracked pairs. */
val filterTabs: List<String> = listOf("All") + Components.spot.map { it.quote }.distinct()
