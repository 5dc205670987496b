/*
 * Coroutine body that requests the referral list for one referrer id from the shared API object
 * and returns that call's value as the coroutine result. invoke clones the lambda with create,
 * keeping referrerId, and runs it immediately. throwOnFailure first rethrows a failed incoming
 * result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ReferralListCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String referrerId;

    public ReferralListCall(String str, Continuation continuation) {
        super(2, continuation);
        this.referrerId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReferralListCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReferralListCall(this.referrerId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The API call is made directly, without a continuation, so it runs on the thread that
        // executes this coroutine, and any exception it throws ends the coroutine.
        return BitegitApi.INSTANCE.referralList(this.referrerId);
    }
}
