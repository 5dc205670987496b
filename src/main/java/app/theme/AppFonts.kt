package app.theme

/** The app's fonts under the name that the pair picker imports. */
typealias AppFonts = com.fenvero.app.ui.theme.AppFonts
