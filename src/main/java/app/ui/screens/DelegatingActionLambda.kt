/*
 * Wraps a one-argument callback and its argument as a no-argument action, so a handler can run
 * callback(argument) later.
 */
package app.ui.screens

class DelegatingActionLambda(
    val callback: (String) -> Unit,
    val argument: String,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Every branch, else included, makes the same call, so index changes nothing at run time.
        when (index) {
            0 -> callback(argument)
            1 -> callback(argument)
            2 -> callback(argument)
            3 -> callback(argument)
            4 -> callback(argument)
            5 -> callback(argument)
            6 -> callback(argument)
            7 -> callback(argument)
            8 -> callback(argument)
            9 -> callback(argument)
            10 -> callback(argument)
            11 -> callback(argument)
            else -> callback(argument)
        }
    }
}
