/*
 * Coroutine body that asks the shared API object for the referral summary tied to one referral
 * code and returns that value unchanged as the coroutine's result. Each invoke copies the lambda
 * with the same code through create and runs it straight through, with no suspension.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ReferralSummaryCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String referralCode;

    public ReferralSummaryCall(String str, Continuation continuation) {
        super(2, continuation);
        this.referralCode = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReferralSummaryCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReferralSummaryCall(this.referralCode, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The code is passed as received; nothing here checks for null or blank, so such input
        // reaches the API as is.
        return BitegitApi.INSTANCE.referralSummary(this.referralCode);
    }
}
