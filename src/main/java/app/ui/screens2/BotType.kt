package app.ui.screens2

/**
 * As a data class, equality, hashing and copy cover all three fields.
 */
data class BotType(val name: String, val desc: String, val icon: e0.f_2)
