/*
 * Runs BitegitApi.fetchAppConfig as the body of a coroutine with no captured values and returns
 * the config call's result as the coroutine's result.
 */
package app.ui.screens2;

import com.fenvero.app.data.BitegitApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public AppConfigLoader(int i, Continuation continuation) {
        // The arity comes from the caller here, while create always passes 2, which matches the
        // two arguments that invoke accepts.
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AppConfigLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AppConfigLoader) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the fetch is attempted.
        ResultKt.throwOnFailure(obj);
        return BitegitApi.INSTANCE.fetchAppConfig();
    }
}
