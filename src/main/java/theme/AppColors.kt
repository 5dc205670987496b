package theme

/** The app's palette under the name that the lowered list items import: app.ui.theme.AppColors. */
typealias AppColors = app.ui.theme.AppColors
