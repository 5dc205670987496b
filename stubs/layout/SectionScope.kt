package layout

/** Stands for the receiver of a wallet screen's section slot (a ColumnScope); the slots' readings are unclear. */
typealias SectionScope = androidx.compose.foundation.layout.ColumnScope
