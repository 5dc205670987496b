package app.model

/** Stands for a boxed androidx.compose.ui.geometry.Offset: packedValue = the float bits of x (high 32 bits) and y. */
class Offset(val packedValue: Long)
