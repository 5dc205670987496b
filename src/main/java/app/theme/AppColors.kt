package app.theme

/** The app's palette under the name that the support labels import: app.ui.theme.AppColors. */
typealias AppColors = app.ui.theme.AppColors
