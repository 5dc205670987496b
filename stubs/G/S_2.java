package G;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Obfuscated G.S_2: Compose-internal scroll-to-index coroutine block (plain stand-in: scrolls its target to index). */
public final class S_2 implements Function2<Object, Object, Object> {
    private final M_2 target;
    private final int index;

    public S_2(M_2 target, int index, Object completion) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        target.a(index);
        return Unit.INSTANCE;
    }
}
