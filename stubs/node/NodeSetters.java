package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stands for ComposeUiNode.Companion's node constructor and setters (see p0.i_2), typed for an untyped Updater. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<Object> CONSTRUCTOR = (Function0) p0.i_2.b;
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = (Function2) p0.i_2.e;
    public static final Function2<Object, Object, Unit> SET_LOCALS = (Function2) p0.i_2.d;
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH = (Function2) p0.i_2.f;
}
