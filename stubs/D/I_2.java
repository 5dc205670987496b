package D;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Obfuscated D.I_2: merged per-paragraph lambdas; kind 2 adds the paragraph's path for [start, end) to the given path. */
public final class I_2 implements Function1<Object, Unit> {
    private final int start;
    private final int end;
    private final int kind;
    private final a0.h_2 path;

    public I_2(int start, int end, int kind, a0.h_2 path) {
        this.start = start;
        this.end = end;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public Unit invoke(Object paragraph) {
        if (kind == 2) {
            path.a.addPath(((P.d_2.Info) paragraph).path(start, end).a);
        }
        return Unit.INSTANCE;
    }
}
