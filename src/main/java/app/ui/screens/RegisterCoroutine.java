/*
 * Coroutine body that creates an account. When run, it reads the Compose states for email,
 * password, name and referral code, normalises them and passes them to BitegitApi.register. The
 * values are read at run time, so edits made after launch but before the body runs are included.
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

public final class RegisterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState nameState;
    public final MutableState referralState;

    public RegisterCoroutine(MutableState emailState, MutableState passwordState, MutableState nameState, MutableState referralState, Continuation continuation) {
        super(2, continuation);
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.nameState = nameState;
        this.referralState = referralState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterCoroutine(this.emailState, this.passwordState, this.nameState, this.referralState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BitegitApi bitegitApi = BitegitApi.INSTANCE;
        String email = StringsKt.trim((String) this.emailState.getValue()).toString();
        // The password is sent untrimmed, so any leading or trailing spaces stay part of it.
        String password = (String) this.passwordState.getValue();
        String name = StringsKt.trim((String) this.nameState.getValue()).toString();
        String referral = (String) this.referralState.getValue();
        // A blank referral code is sent as absent.
        if (StringsKt.isBlank(referral)) {
            referral = null;
        }
        // Arguments go as email, password, name, referral. A non-blank referral is sent as typed,
        // without trimming, so " X1 " keeps its spaces.
        return bitegitApi.register(email, password, name, referral);
    }
}
