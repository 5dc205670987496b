package interaction

/** Stands for androidx.compose.foundation.interaction.MutableInteractionSource. */
typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
