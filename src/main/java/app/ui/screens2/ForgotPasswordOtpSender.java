/*
 * Sends a forgot-password OTP request for the captured email through
 * BitegitApi.sendForgotPasswordOtp when the coroutine runs. Whatever that call returns becomes the
 * coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordOtpSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;

    public ForgotPasswordOtpSender(String str, Continuation continuation) {
        super(2, continuation);
        this.$email = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ForgotPasswordOtpSender(this.$email, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh instance through create with the given continuation and starts it
        // with Unit as the incoming result.
        return ((ForgotPasswordOtpSender) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the request is made.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.sendForgotPasswordOtp(this.$email);
    }
}
