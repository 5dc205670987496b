/*
 * Loads the security status for the captured user id through BitegitApi.securityStatus when the
 * coroutine runs. That call's result becomes the coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SecurityStatusLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;

    public SecurityStatusLoader(String str, Continuation continuation) {
        super(2, continuation);
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the new continuation and carrying the same
        // user id; the scope argument is ignored.
        return new SecurityStatusLoader(this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SecurityStatusLoader) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the status is requested.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.securityStatus(this.$userId);
    }
}
