package sheet

import unit.DensityInfo

/** Stands for androidx.compose.material3.SheetState as its internals read it (plain stand-in). */
class ModalSheetState(val anchored: AnchoredState) {
    var density: DensityInfo? = null

    /** SheetState.expand: the sheet settles at its expanded position. */
    suspend fun expand() = anchored.setSettledValue(SheetPosition.Expanded)
}
