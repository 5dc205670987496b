package androidx.compose.ui.node;

/** Obfuscated androidx.compose.ui.node.a_2: Compose-internal LayoutNode (plain stand-in; l = its owner, the compose view). */
public class a_2 {
    public q0.t_2 l;
}
