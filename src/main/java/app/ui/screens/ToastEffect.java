/*
 * Coroutine body for a one-shot UI effect that, when an AuthUiState holds a message, shows it in a
 * long toast and then calls onMessageShown.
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

public final class ToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthUiState $uiState;
    /**
     * Used only as the toast's context; it is held for as long as this coroutine object lives.
     */
    public final Context $context;

    public ToastEffect(AuthUiState authUiState, Context context, Continuation continuation) {
        super(2, continuation);
        this.$uiState = authUiState;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToastEffect(this.$uiState, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null message skips both the toast and the callback.
        String message = (String) this.$uiState.message;
        if (message != null) {
            // The value 1 is Toast.LENGTH_LONG. The acknowledgement comes after show, so it runs
            // only once the toast has been queued.
            Toast.makeText(this.$context, message, 1).show();
            ((Function0) this.$uiState.onMessageShown).invoke();
        }
        // Always completes straight away with Unit; there is no suspension point.
        return Unit.INSTANCE;
    }
}
