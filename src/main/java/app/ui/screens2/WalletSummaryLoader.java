/*
 * Fetches the wallet summary through BitegitApi.fetchWalletSummary with the access token captured
 * at construction. That result becomes the coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WalletSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $accessToken;

    public WalletSummaryLoader(String str, Continuation continuation) {
        super(2, continuation);
        this.$accessToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch carries the same token string, so a token the caller obtains
        // later is not seen by this body.
        return new WalletSummaryLoader(this.$accessToken, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WalletSummaryLoader) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the fetch is made.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.fetchWalletSummary(this.$accessToken);
    }
}
