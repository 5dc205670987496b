/*
 * Starts the two market data repositories from inside a coroutine, PriceRepository first and then
 * TradFiQuoteRepository, and completes with Unit. It holds no captured state, so every run repeats
 * both calls.
 */
package app.ui.screens2;

import com.fenvero.app.data.PriceRepository;
import com.fenvero.app.data.TradFiQuoteRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarketDataStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public MarketDataStarter(int i, Continuation continuation) {
        // The arity is supplied by the caller, while create always passes 2.
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MarketDataStarter(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MarketDataStarter) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Order matters on failure: if this start throws, the second start is never reached.
        PriceRepository.INSTANCE.start();
        TradFiQuoteRepository.INSTANCE.start();
        return Unit.INSTANCE;
    }
}
