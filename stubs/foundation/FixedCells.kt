package foundation

/** Stands for GridCells.Fixed(count). */
typealias FixedCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed
