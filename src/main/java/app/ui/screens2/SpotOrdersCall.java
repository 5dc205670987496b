/*
 * Coroutine body that fetches the spot orders for one account id from the shared API object and
 * returns them unchanged as the coroutine's result. invoke copies the lambda with the same
 * accountId through create and runs it at once. throwOnFailure first rethrows any failed incoming
 * result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SpotOrdersCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String accountId;

    public SpotOrdersCall(String str, Continuation continuation) {
        super(2, continuation);
        this.accountId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SpotOrdersCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SpotOrdersCall(this.accountId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is a direct, non-suspending call on the executing thread; if it throws, the
        // exception ends the coroutine.
        return BitegitApi.INSTANCE.getSpotOrders(this.accountId);
    }
}
