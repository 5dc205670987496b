/*
 * Sends a username change through BitegitApi.updateUsername with the token and new username
 * captured at construction. That call's result becomes the coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UsernameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $token;
    public final String $username;

    /**
     * The token comes first and the username second, the same order updateUsername takes them in;
     * create keeps that order when it copies the fields.
     */
    public UsernameUpdater(String token, String username, Continuation continuation) {
        super(2, continuation);
        this.$token = token;
        this.$username = username;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UsernameUpdater(this.$token, this.$username, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UsernameUpdater) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the update is sent.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.updateUsername(this.$token, this.$username);
    }
}
