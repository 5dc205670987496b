/*
 * Calls BitegitApi.logout with the captured session token when the coroutine runs. The call's
 * return value, if any, is dropped and the coroutine completes with Unit.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogoutCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $sessionToken;

    public LogoutCall(String str, Continuation continuation) {
        super(2, continuation);
        this.$sessionToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same session token.
        return new LogoutCall(this.$sessionToken, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LogoutCall) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An exception from logout propagates out of invokeSuspend, so the coroutine then
        // completes with that failure instead of Unit.
        BitegitApi.INSTANCE.logout(this.$sessionToken);
        return Unit.INSTANCE;
    }
}
