/*
 * Coroutine body that makes the same securityStatus request as SecurityStatusCall, for the user id
 * it was built with, and returns the API's value as its result. Each invoke creates a fresh copy
 * through create, keeping userId, and runs it once. Repeating the request means invoking again.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SecurityStatusPollCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;

    public SecurityStatusPollCall(String str, Continuation continuation) {
        super(2, continuation);
        this.userId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SecurityStatusPollCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SecurityStatusPollCall(this.userId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This body is identical to SecurityStatusCall's, so a change to how status is fetched has
        // to be made in both classes.
        return BitegitApi.INSTANCE.securityStatus(this.userId);
    }
}
