package app.settings

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A list's lookups by index over [items]: kind 25 the item's key (the item itself), kind 26 its content type (its class). */
class StateListLambda(private val items: SnapshotStateList<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = if (kind == 25) items[index]!! else items[index]!!::class
}
