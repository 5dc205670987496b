package sheet

/** Stands for a merged predicate lambda; kind 1 matches the given entry. */
class EntryMatcher(private val entry: SheetEntry, private val kind: Int) : (SheetEntry) -> Boolean {
    override fun invoke(candidate: SheetEntry): Boolean = candidate == entry
}
