package R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Obfuscated R.Y0_2: merged material3 sheet completion handlers; kind 1 runs the continuation when the sheet job ends. */
public final class Y0_2 implements Function1<Throwable, Unit> {
    private final C1_2 sheetState;
    private final Function0<?> continuation;
    private final int kind;

    public Y0_2(C1_2 sheetState, Function0<?> continuation, int kind) {
        this.sheetState = sheetState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 1) {
            continuation.invoke();
        }
        return Unit.INSTANCE;
    }
}
