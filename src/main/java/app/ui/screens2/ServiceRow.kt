package app.ui.screens2

/** Row model: a label and its icon. */
data class ServiceRow(val label: String, val icon: e0.f_2) : ChoiceItem {
    override val value: String get() = label
}
