/*
 * Coroutine body that fetches the KYC status for one user id through the shared API object and
 * returns the API's value as the coroutine's result. invoke copies the lambda through create,
 * keeping the same userId, and runs it at once. throwOnFailure rethrows a failed incoming result
 * before the request is made.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class KycStatusCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;

    public KycStatusCall(String str, Continuation continuation) {
        super(2, continuation);
        this.userId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((KycStatusCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new KycStatusCall(this.userId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The call takes no continuation and does not suspend, so it runs on whatever thread
        // executes this coroutine, and any exception it throws ends the coroutine.
        return BitegitApi.INSTANCE.fetchKycStatus(this.userId);
    }
}
