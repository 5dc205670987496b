package interaction

/** Stands for androidx.compose.foundation.interaction.InteractionSource. */
typealias InteractionState = androidx.compose.foundation.interaction.InteractionSource
