package sheet

/** Stands for androidx.compose.material3.SheetValue. */
enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
