package app.common

/** A list row's click: hands the row's item ([items] at [index]) to [onAction] (kind 3). */
class ItemClickLambda(
    private val index: Int,
    private val onAction: (Any?) -> Any?,
    private val kind: Int,
    private val items: List<*>,
) : () -> Unit {
    override fun invoke() {
        onAction(items[index])
    }
}
