package app.ui.security

/** Content type of a lazy list item: the item at the index is looked up (so a bad index throws) and no type is given. */
class ItemTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
