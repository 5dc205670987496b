package R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Obfuscated R.Z0_2: material3 sheet coroutine block (plain stand-in: settles the sheet at the given offset). */
public final class Z0_2 implements Function2<Object, Object, Object> {
    private final C1_2 sheetState;
    private final float offset;

    public Z0_2(C1_2 sheetState, float offset, Object completion) {
        this.sheetState = sheetState;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheetState.a(offset);
        return Unit.INSTANCE;
    }
}
