/*
 * Coroutine body for a one-shot UI effect. It shows the pending message of an AuthUiState as a
 * long toast and then calls the state's onMessageShown callback to acknowledge it.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import uistate.AuthUiState;

import android.content.Context;
import android.widget.Toast;

public final class ErrorToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthUiState $uiState;
    public final Context $context;

    public ErrorToastEffect(AuthUiState authUiState, Context context, Continuation continuation) {
        super(2, continuation);
        this.$uiState = authUiState;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorToastEffect(this.$uiState, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorToastEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null message means nothing is pending, and the body ends without any side effect.
        String message = (String) this.$uiState.message;
        if (message != null) {
            // Duration 1 is Toast.LENGTH_LONG. The acknowledgement callback runs only after the
            // toast is shown, and only when there was a message.
            Toast.makeText(this.$context, message, 1).show();
            ((Function0) this.$uiState.onMessageShown).invoke();
        }
        // Returns Unit on both paths; nothing in the body suspends.
        return Unit.INSTANCE;
    }
}
