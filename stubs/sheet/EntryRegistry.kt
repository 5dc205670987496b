package sheet

import androidx.compose.runtime.RecomposeScope

/** Stands for a Compose-internal registry of entries with a current one and the scope to redraw (plain stand-in). */
class EntryRegistry(val entries: MutableList<SheetEntry>) {
    var current: SheetEntry? = null
    var scope: RecomposeScope? = null
}
