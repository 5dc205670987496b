package app.ui.screens

/** The display-currency choice that StateSetterAction mode 11 stores as a state's value. */
object Currency
