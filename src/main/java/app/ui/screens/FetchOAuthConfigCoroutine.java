/*
 * Coroutine body with no captured values that fetches the OAuth configuration through
 * BitegitApi.oauthConfig and returns that result to whoever runs it.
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

public final class FetchOAuthConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller supplies the arity. create always rebuilds with 2, the count for a lambda taking
     * a scope and a continuation.
     */
    public FetchOAuthConfigCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchOAuthConfigCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchOAuthConfigCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // throwOnFailure above rethrows if the coroutine was resumed with a failure, so this
        // request runs only on a successful start.
        return BitegitApi.INSTANCE.oauthConfig();
    }
}
