/*
 * Wraps one call to BitegitApi.refreshAccessToken in a two-argument coroutine body. The refresh
 * token captured at construction is sent when the coroutine runs, and the API's return value
 * becomes the coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccessTokenRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $refreshToken;

    public AccessTokenRefresher(String str, Continuation continuation) {
        super(2, continuation);
        this.$refreshToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance tied to the new continuation. Only the captured refresh
        // token is carried over, and the scope argument is ignored.
        return new AccessTokenRefresher(this.$refreshToken, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AccessTokenRefresher) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.refreshAccessToken(this.$refreshToken);
    }
}
