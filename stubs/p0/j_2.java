package p0;

/**
 * Obfuscated p0.j_2: androidx.compose.ui.node.ComposeUiNode, the node type of an inline layout's Updater and
 * SkippableUpdater. The library's interface is internal to Kotlin, so this stands in as the type argument only.
 */
public final class j_2 {
    private j_2() {}
}
