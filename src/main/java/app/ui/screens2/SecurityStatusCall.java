/*
 * Coroutine body that fetches the security status for one user id from the shared API object and
 * returns the API's value unchanged as the coroutine result. invoke copies the lambda with the
 * same userId through create and runs it straight through. throwOnFailure rethrows a failed
 * incoming result before any request is made.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SecurityStatusCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;

    public SecurityStatusCall(String str, Continuation continuation) {
        super(2, continuation);
        this.userId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SecurityStatusCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SecurityStatusCall(this.userId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The call takes no continuation, so it runs on the thread executing this coroutine, and
        // an exception from it ends the coroutine.
        return BitegitApi.INSTANCE.securityStatus(this.userId);
    }
}
