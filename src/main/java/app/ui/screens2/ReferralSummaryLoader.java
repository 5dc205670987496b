/*
 * Fetches the referral summary for the captured user id via BitegitApi.referralSummary when the
 * coroutine runs and returns that result unchanged as the coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReferralSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;

    public ReferralSummaryLoader(String str, Continuation continuation) {
        super(2, continuation);
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new instance per launch carries the same user id and binds to the given continuation.
        return new ReferralSummaryLoader(this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReferralSummaryLoader) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result, so referralSummary is only called on a normal start.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.referralSummary(this.$userId);
    }
}
