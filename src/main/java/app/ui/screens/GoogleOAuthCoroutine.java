/*
 * Coroutine body for Google sign-in. It captures the ID token at construction and, when run,
 * passes it to BitegitApi.oauthGoogle and returns that call's result.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.fenvero.app.data.BitegitApi;

public final class GoogleOAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $idToken;

    public GoogleOAuthCoroutine(String idToken, Continuation continuation) {
        super(2, continuation);
        this.$idToken = idToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GoogleOAuthCoroutine(this.$idToken, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GoogleOAuthCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The token is sent exactly as captured, with no trimming or null check in this class.
        return BitegitApi.INSTANCE.oauthGoogle(this.$idToken);
    }
}
