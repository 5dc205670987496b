package app.ui.screens

/** The sort choice that StateSetterAction modes 10 and 17 store as a state's value. */
object SortOrder
