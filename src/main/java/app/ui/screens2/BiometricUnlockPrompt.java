/*
 * Decides, when the coroutine runs, whether to show a biometric unlock prompt, and shows it at
 * most once per shared flag. The prompt only appears when SecureLockStore reports biometrics
 * enabled, an activity is present and BiometricGate reports it available for that activity;
 * otherwise the body does nothing. The unlock action and the error state are handed to
 * AuthCallbackLambda, which receives the prompt's outcome. The body completes with Unit on every
 * path.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.fenvero.app.data.BiometricGate;
import com.fenvero.app.data.SecureLockStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BiometricUnlockPrompt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $activity;
    public final MutableState<String> $error$delegate;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onUnlocked;
    /**
     * Shared with the caller, so setting it here stops later runs of this body, and any other code
     * reading the same state, from prompting again.
     */
    public final MutableState<Boolean> $promptShown;

    public BiometricUnlockPrompt(FragmentActivity activity, MutableState<Boolean> promptShown, kotlin.jvm.functions.Function0<kotlin.Unit> action, MutableState<String> error, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$promptShown = promptShown;
        this.$onUnlocked = action;
        this.$error$delegate = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BiometricUnlockPrompt(this.$activity, this.$promptShown, this.$onUnlocked, this.$error$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BiometricUnlockPrompt) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (SecureLockStore.INSTANCE.getBiometricEnabled()) {
            FragmentActivity activity = this.$activity;
            if (activity != null && BiometricGate.INSTANCE.available(activity)) {
                // Only show the prompt once
                if (!this.$promptShown.getValue()) {
                    // The flag is set before prompt is called, so any later run sees true however
                    // the prompt ends.
                    this.$promptShown.setValue(Boolean.TRUE);
                    BiometricGate.INSTANCE.prompt(this.$activity, "Unlock Coinharbor", "Confirm it's you", new AuthCallbackLambda(this.$onUnlocked, this.$error$delegate));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
