package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stands for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and its setters (see p0.i_2). */
public final class ComposeUiNode {
    private ComposeUiNode() {}

    /**
     * The library's Companion also has a SetModifier setter, which this stub leaves out.
     */
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> factory = p0.i_2.b;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, ?, Unit> setMeasurePolicy = p0.i_2.e;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, ?, Unit> setLocals = p0.i_2.d;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> setKeyHash = p0.i_2.f;
}
