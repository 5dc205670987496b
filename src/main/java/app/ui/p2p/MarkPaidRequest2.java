/*
 * Sends a mark-paid request for a captured order id and payment id as a two-argument task that
 * takes a coroutine scope and a continuation, and hands back the request's own result as its
 * value.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

import kotlinx.coroutines.CoroutineScope;

public final class MarkPaidRequest2 extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final String $orderId;
	public final String $paymentId;

	public MarkPaidRequest2(
			final String orderId,
			final String paymentId,
			final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$orderId = orderId;
		this.$paymentId = paymentId;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
		// The scope argument is not kept; only the two captured ids carry into the new instance.
		return new MarkPaidRequest2(this.$orderId, this.$paymentId, continuation);
	}

	@Override
	public final Object invoke(final Object coroutineScope, final Object continuation) {
		return ((MarkPaidRequest2)this.create((CoroutineScope)coroutineScope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// Unlike MarkOrderPaidAction, the second argument is the captured payment id as given, and
		// markPaid's return value becomes this task's result.
		return BitegitApi.INSTANCE.markPaid(this.$orderId, this.$paymentId);
	}
}
