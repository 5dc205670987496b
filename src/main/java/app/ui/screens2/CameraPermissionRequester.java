/*
 * Coroutine body that checks the shared camera-granted state when it runs. Only if that state is
 * false does it pass the camera permission string to the a method of the stored e.h_2 object. It
 * completes with Unit either way.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionRequester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final e.h_2 $permissionLauncher;
    /**
     * Read at run time rather than at launch, so a grant recorded before the body runs skips the
     * request.
     */
    public final MutableState<Boolean> $cameraGranted$delegate;

    public CameraPermissionRequester(e.h_2 permissionLauncher, MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$permissionLauncher = permissionLauncher;
        this.$cameraGranted$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // create copies both captured references into the new instance; the scope argument is not
        // used.
        return new CameraPermissionRequester(this.$permissionLauncher, this.$cameraGranted$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CameraPermissionRequester) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!this.$cameraGranted$delegate.getValue()) {
            this.$permissionLauncher.a("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
