package support

/** Key ([kind] 9: the position and the item) and content type (10: the item's class name) of a flat list's rows (LazyColumnContent). */
class SupportItemLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = if (kind == 9) "support:$index:${items[index]}" else items[index]?.javaClass?.simpleName ?: "item"
}
