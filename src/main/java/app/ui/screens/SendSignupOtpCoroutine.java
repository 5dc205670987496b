/*
 * Coroutine body that asks the server to send a sign-up one-time code to the email in a Compose
 * state and returns the API's result.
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

public final class SendSignupOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read lazily in invokeSuspend rather than copied at construction, so later edits to the field
     * are picked up.
     */
    public final MutableState emailState;

    public SendSignupOtpCoroutine(MutableState emailState, Continuation continuation) {
        super(2, continuation);
        this.emailState = emailState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendSignupOtpCoroutine(this.emailState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendSignupOtpCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return BitegitApi.INSTANCE.sendSignupOtp(StringsKt.trim((String) this.emailState.getValue()).toString());
    }
}
