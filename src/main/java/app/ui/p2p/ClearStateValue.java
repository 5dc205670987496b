/*
 * Coroutine body that resets a Compose MutableState to null once launched. invoke makes a fresh
 * copy through create and runs invokeSuspend, which does its work without suspending.
 */
package app.ui.p2p;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class ClearStateValue extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState state;

    public ClearStateValue(MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearStateValue(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateValue) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Any reader of this state must accept null; the write goes through MutableState, so
        // Compose observers see the change.
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
