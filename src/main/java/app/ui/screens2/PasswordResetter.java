/*
 * Submits a password reset through BitegitApi.resetPassword with the email, OTP and new password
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

public final class PasswordResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final String $newPassword;
    public final String $otp;

    /**
     * Parameters arrive as email, otp, newPassword and are passed to resetPassword in that same
     * order. create must keep this order or the three strings would be mixed up between requests.
     */
    public PasswordResetter(String email, String otp, String newPassword, Continuation continuation) {
        super(2, continuation);
        this.$email = email;
        this.$otp = otp;
        this.$newPassword = newPassword;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PasswordResetter(this.$email, this.$otp, this.$newPassword, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PasswordResetter) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any reset call.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.resetPassword(this.$email, this.$otp, this.$newPassword);
    }
}
