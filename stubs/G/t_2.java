package G;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;

/** Obfuscated G.t_2: merged disposable-effect results; kind 7 removes the back callback it holds when disposed. */
public final class t_2 implements DisposableEffectResult {
    private final Object captured;
    private final int kind;

    public t_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 7) {
            ((OnBackPressedCallback) captured).remove();
        }
    }
}
