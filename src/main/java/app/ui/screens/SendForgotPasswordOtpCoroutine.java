/*
 * Coroutine body that asks the server to send a password-reset one-time code to the address held
 * in a Compose state, reading that state only when the body runs.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.fenvero.app.data.BitegitApi;

public final class SendForgotPasswordOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state is shared with the screen, so the value sent is whatever the field holds when the
     * body starts.
     */
    public final MutableState emailState;

    public SendForgotPasswordOtpCoroutine(MutableState emailState, Continuation continuation) {
        super(2, continuation);
        this.emailState = emailState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendForgotPasswordOtpCoroutine(this.emailState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendForgotPasswordOtpCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return BitegitApi.INSTANCE.sendForgotPasswordOtp(StringsKt.trim((String) this.emailState.getValue()).toString());
    }
}
