package sheet

import unit.DensityInfo

/** Stands for androidx.compose.material3.SheetState as its internals read it (plain stand-in). */
class ModalSheetState(val anchored: AnchoredState) {
    var density: DensityInfo? = null
}
