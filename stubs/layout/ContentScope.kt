package layout

/** Stands for the receiver of a wallet screen's trailing slot (a RowScope); the slots' readings are unclear. */
typealias ContentScope = androidx.compose.foundation.layout.RowScope
