/*
 * Runs one Apple sign-in request as a coroutine body. It holds the identity token, the
 * authorization code and a Compose state with the user's name, and when run sends all three to
 * BitegitApi.oauthApple, returning whatever that call returns.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.fenvero.app.data.BitegitApi;

public final class AppleOAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $identityToken;
    public final String $authorizationCode;
    /**
     * This state is read only when the body runs, so the name sent is the state's value at that
     * moment, not its value when the coroutine was built.
     */
    public final MutableState nameState;

    public AppleOAuthCoroutine(String identityToken, String authorizationCode, MutableState nameState, Continuation continuation) {
        super(2, continuation);
        this.$identityToken = identityToken;
        this.$authorizationCode = authorizationCode;
        this.nameState = nameState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppleOAuthCoroutine(this.$identityToken, this.$authorizationCode, this.nameState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppleOAuthCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The API takes its arguments as identity token, name, authorization code, which is not
        // the constructor's order.
        return BitegitApi.INSTANCE.oauthApple(this.$identityToken, (String) this.nameState.getValue(), this.$authorizationCode);
    }
}
