/*
 * Coroutine body that either acts on an already granted coarse-location permission or asks the
 * user for it. When the application context reports the permission granted, it records that
 * location was asked and runs a location sync. Otherwise it hands the permission string to the
 * launcher, whose result callback lies outside this code. invoke builds a fresh copy through
 * create around the same launcher and runs it at once.
 */
package app.ui.screens2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.fenvero.app.data.AppPrefs;
import com.fenvero.app.data.BitegitApplication;
import com.fenvero.app.data.LocationSync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LocationPermissionRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher<String> locationPermissionLauncher;

    public LocationPermissionRequest(ActivityResultLauncher<String> activityResultLauncher, Continuation continuation) {
        super(2, continuation);
        this.locationPermissionLauncher = activityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationPermissionRequest) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LocationPermissionRequest(this.locationPermissionLauncher, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 0 equals PackageManager.PERMISSION_GRANTED, so only a granted permission takes this
        // branch. A denied check returns -1 and goes to the launcher.
        if (ContextCompat.checkSelfPermission(BitegitApplication.Companion.getInstance(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            AppPrefs.INSTANCE.setLocationAsked(true);
            LocationSync.INSTANCE.syncIfPermitted();
        } else {
            // The asked flag is not set on this path; in this body only the granted branch records
            // it.
            this.locationPermissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION");
        }
        return Unit.INSTANCE;
    }
}
