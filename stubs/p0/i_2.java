package p0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Obfuscated p0.i_2: androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters). */
public final class i_2 {
    private i_2() {}

    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, ?, kotlin.Unit> c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, ?, kotlin.Unit> d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, ?, kotlin.Unit> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Constructor, as the outlined getter. */
    public static Function0<ComposeUiNode> a() {
        return b;
    }
}
