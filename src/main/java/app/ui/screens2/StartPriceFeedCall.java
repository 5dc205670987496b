/*
 * Coroutine body that starts the price repository and returns Unit. It captures nothing, so every
 * copy behaves the same. The constructor takes the arity, but create always passes 2, so a copy
 * made by invoke has arity 2 whatever the original was given.
 */
package app.ui.screens2;

import com.fenvero.app.data.PriceRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class StartPriceFeedCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public StartPriceFeedCall(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartPriceFeedCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StartPriceFeedCall(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each invoke calls start again, and this body keeps no flag against repeated starts.
        PriceRepository.INSTANCE.start();
        return Unit.INSTANCE;
    }
}
