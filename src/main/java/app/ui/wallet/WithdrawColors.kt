package app.ui.wallet

/** The withdraw screen's colours: the app's palette. */
typealias WithdrawColors = app.ui.theme.AppColors
