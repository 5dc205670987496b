/*
 * Cancels one P2P order as a single-use task. create copies the captured order id and session into
 * a new instance tied to the given continuation. invoke runs that copy with Unit as its input, and
 * invokeSuspend sends the cancel request and returns a fixed status string.
 */
package app.ui.p2p;

import com.fenvero.app.data.BitegitApi;

public final class CancelOrderAction2 extends L3.j_2 implements kotlin.jvm.functions.Function1<Object, Object> {
	public final String $orderId;
	public final P2POrder $session;

	public CancelOrderAction2(
			final String orderId,
			final P2POrder session,
			final kotlin.coroutines.Continuation continuation) {
		super(1, continuation);
		this.$orderId = orderId;
		this.$session = session;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation continuation) {
		return new CancelOrderAction2(this.$orderId, this.$session, continuation);
	}

	@Override
	public final Object invoke(final Object continuation) {
		return ((CancelOrderAction2)this.create((kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		// Rethrows a failed incoming result before any request is sent.
		kotlin.ResultKt.throwOnFailure(result);
		// The reason sent is fixed text, not user input, and the session's id goes as the second
		// argument.
		BitegitApi.INSTANCE.cancelOrder(this.$orderId, this.$session.getId(), "Buyer requested cancellation");
		return "Order cancelled";
	}
}
