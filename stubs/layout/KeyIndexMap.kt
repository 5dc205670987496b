package layout

/** Stands for Compose's internal NearestRangeKeyIndexMap: the item keys of the content within a range (plain stand-in). */
class KeyIndexMap(val range: IntRange, val content: Any)
