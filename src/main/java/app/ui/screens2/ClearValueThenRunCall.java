/*
 * Coroutine body that clears a shared Compose state holder and then runs a callback, in that
 * order, returning Unit. Each invoke builds a fresh copy through create, which carries the same
 * callback and state reference, and runs invokeSuspend on it straight away. There is no suspension
 * point, so the work finishes in one step.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearValueThenRunCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onComplete;
    public final MutableState valueState;

    public ClearValueThenRunCall(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onComplete = function0;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearValueThenRunCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearValueThenRunCall(this.onComplete, this.valueState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read of the shared list; the value itself is not used here.
        List tabNames = AssetsScreenKt.tabNames;
        // The state is cleared before the callback so that anything onComplete reads or recomposes
        // already sees null. Swapping these two lines would let the callback observe the old
        // value.
        this.valueState.setValue(null);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
