/*
 * Coroutine body that asks for the notification permission where the platform has one and
 * otherwise runs a fallback callback. invoke makes a fresh copy through create that keeps the same
 * launcher and fallback, then runs invokeSuspend at once. Exactly one of the two actions happens
 * on each run.
 */
package app.ui.screens2;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher<String> permissionLauncher;
    public final Function0 onPermissionFallback;

    public NotificationPermissionRequest(ActivityResultLauncher<String> activityResultLauncher, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.permissionLauncher = activityResultLauncher;
        this.onPermissionFallback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionRequest) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NotificationPermissionRequest(this.permissionLauncher, this.onPermissionFallback, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // API level 33 (Android 13) introduced POST_NOTIFICATIONS as a runtime permission. On 33
        // and above, the request goes through the launcher, and its result arrives in the
        // launcher's own callback. Example: a device on level 32 skips the launcher and calls
        // onPermissionFallback.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            this.onPermissionFallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
