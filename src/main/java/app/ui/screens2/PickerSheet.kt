package app.ui.screens2

/** The KYC form's open picker sheet; NONE is none open (a country picked closes it, StateUpdateLambda 15 and 16). */
enum class PickerSheet { NONE }
