/*
 * Continuation frame for P2PScreenKt.fetchAds, holding four MutableState slots, a result and a
 * label.
 */
package app.ui.p2p;

import androidx.compose.runtime.MutableState;

public final class StateContinuation extends L3.c_2 {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public MutableState fourthState;
    public Object result;
    public int label;

    public StateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label, keeping its other bits; all four arguments go as null,
        // with this frame last.
        this.label |= Integer.MIN_VALUE;
        return P2PScreenKt.fetchAds(null, null, null, null, this);
    }
}
