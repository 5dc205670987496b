/*
 * Makes the same BitegitApi.fetchWalletSummary call as WalletSummaryLoader with the captured
 * access token and returns its result as the coroutine's result. The two bodies are identical.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WalletSummaryReloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $accessToken;

    public WalletSummaryReloader(String str, Continuation continuation) {
        super(2, continuation);
        // The token is fixed when the instance is built, and create copies it, so every launch
        // from this instance uses the same value.
        this.$accessToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new WalletSummaryReloader(this.$accessToken, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WalletSummaryReloader) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result first.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.fetchWalletSummary(this.$accessToken);
    }
}
