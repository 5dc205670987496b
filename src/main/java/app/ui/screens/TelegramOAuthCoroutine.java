/*
 * Coroutine body for Telegram sign-in. It holds a map of authorization data and, when run,
 * forwards that same map to BitegitApi.oauthTelegram and returns its result.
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

import java.util.Map;

public final class TelegramOAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The reference is stored, not copied, and create passes the same reference on, so changes
     * made to the map before the body runs are what get sent.
     */
    public final Map $authData;

    public TelegramOAuthCoroutine(Map authData, Continuation continuation) {
        super(2, continuation);
        this.$authData = authData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TelegramOAuthCoroutine(this.$authData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TelegramOAuthCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The raw Map type declares no key or value types, so its contents are whatever the caller
        // put in it.
        return BitegitApi.INSTANCE.oauthTelegram(this.$authData);
    }
}
