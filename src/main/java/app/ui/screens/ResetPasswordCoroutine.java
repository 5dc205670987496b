/*
 * Coroutine body that completes a password reset. When run, it reads the identifier, new password
 * and one-time code from Compose state, passes them to BitegitApi.resetPassword and returns its
 * result.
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

public final class ResetPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState identifierState;
    public final MutableState passwordState;
    public final MutableState otpState;

    public ResetPasswordCoroutine(MutableState identifierState, MutableState passwordState, MutableState otpState, Continuation continuation) {
        super(2, continuation);
        this.identifierState = identifierState;
        this.passwordState = passwordState;
        this.otpState = otpState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetPasswordCoroutine(this.identifierState, this.passwordState, this.otpState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetPasswordCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Identifier and new password are both trimmed, so " pass1 " is sent as "pass1";
        // registration, by contrast, sends the password untouched. The one-time code is sent as
        // entered. Argument order is identifier, password, code.
        return BitegitApi.INSTANCE.resetPassword(StringsKt.trim((String) this.identifierState.getValue()).toString(), StringsKt.trim((String) this.passwordState.getValue()).toString(), (String) this.otpState.getValue());
    }
}
