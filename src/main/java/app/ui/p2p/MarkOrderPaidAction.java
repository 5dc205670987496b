/*
 * Marks one P2P order as paid as a single-use task. create rebuilds the instance around the
 * captured order id and session for a new continuation, invoke runs it with Unit, and
 * invokeSuspend sends the request.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

public final class MarkOrderPaidAction extends L3.j_2 implements kotlin.jvm.functions.Function1<Object, Object> {
	public final String $orderId;
	public final P2POrder $session;

	public MarkOrderPaidAction(
			final String orderId,
			final P2POrder session,
			final kotlin.coroutines.Continuation continuation) {
		super(1, continuation);
		this.$orderId = orderId;
		this.$session = session;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation continuation) {
		return new MarkOrderPaidAction(this.$orderId, this.$session, continuation);
	}

	@Override
	public final Object invoke(final Object continuation) {
		return ((MarkOrderPaidAction)this.create((kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		BitegitApi.INSTANCE.markPaid(this.$orderId, this.$session.getId());
		// Whatever markPaid returns is dropped, so callers only ever get this fixed message; an
		// exception thrown by markPaid propagates instead.
		return "Marked as paid";
	}
}
