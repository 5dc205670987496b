package app.ui.p2p;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets a state to null from a coroutine so its observers see it cleared.
 */
public final class ClearStateValue extends L3.j_2 implements S3.e_2 {
    public final MutableState state;

    public ClearStateValue(MutableState mutableState, J3.e_2 continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final J3.e_2 create(Object obj, J3.e_2 continuation) {
        return new ClearStateValue(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateValue) create((CoroutineScope) obj, (J3.e_2) obj2)).invokeSuspend(F3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K3.a_2 coroutineSingletons = K3.a_2.COROUTINE_SUSPENDED;
        l4.l_2.R(obj);
        // Readers of this state must accept null.
        this.state.setValue(null);
        return F3.m_2.a;
    }
}
