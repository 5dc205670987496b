/*
 * Folds four callbacks into one String handler that forwards each shortcut, together with all four
 * callbacks, to onShortcutClick.
 */
package app.ui.screens2

internal class GridClickHandler(
    private val onPostsClick: () -> Unit,
    private val onFollowersClick: () -> Unit,
    private val onFollowingClick: () -> Unit,
    private val onItemClick: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(shortcut: String) {
        onShortcutClick(onPostsClick, onFollowersClick, onFollowingClick, onItemClick, shortcut)
    }
}
