package interaction

/** The compiled form's name for a MutableInteractionSource. */
typealias BorderStroke = androidx.compose.foundation.interaction.MutableInteractionSource
