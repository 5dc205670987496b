package app.async

/**
 * The magnifier's source-center block: whatever the density, it hands back the position that [sourceCenter]
 * gives ([kind] 0, the only one called).
 */
class SourceCenterLambda(
    val sourceCenter: () -> Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = sourceCenter()
}
