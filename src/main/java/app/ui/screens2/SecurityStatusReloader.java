/*
 * Makes the same BitegitApi.securityStatus call as SecurityStatusLoader for the captured user id
 * and returns its result as the coroutine's result. The two bodies are identical.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SecurityStatusReloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;

    public SecurityStatusReloader(String str, Continuation continuation) {
        super(2, continuation);
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SecurityStatusReloader(this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke creates a fresh copy through create and starts it with Unit as the incoming
        // result, so one instance can be invoked for several launches.
        return ((SecurityStatusReloader) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the call.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.securityStatus(this.$userId);
    }
}
