package app.ui.screens

/** The lock screen's list builds its acknowledge row (index 22) under this name: it is ScreenContentLambda. */
typealias ScreenItemLambda = ScreenContentLambda
