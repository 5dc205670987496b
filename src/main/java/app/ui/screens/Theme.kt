package app.ui.screens

/** The theme choice that StateSetterAction mode 16 stores as a state's value. */
object Theme
