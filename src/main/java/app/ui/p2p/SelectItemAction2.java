/*
 * Keeps a selected ExchangeMode in step with a pager. Each run reads the PagerState's current page
 * and writes the ExchangeMode at that index of the captured array into a MutableState. create
 * copies the array, pager and state into a fresh instance for a new continuation, and invoke runs
 * it once.
 */
package app.ui.p2p;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class SelectItemAction2 extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final ExchangeMode[] $items;
	public final androidx.compose.foundation.pager.PagerState $selector;
	public final MutableState $selectedItem;

	public SelectItemAction2(
			final ExchangeMode[] items,
			final androidx.compose.foundation.pager.PagerState selector,
			final MutableState state,
			final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$items = items;
		this.$selector = selector;
		this.$selectedItem = state;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		// The scope argument obj is ignored; only the three captured values carry over.
		final androidx.compose.foundation.pager.PagerState selector = this.$selector;
		final MutableState mutableState = this.$selectedItem;
		return new SelectItemAction2(this.$items, selector, mutableState, continuation);
	}

	@Override
	public final Object invoke(final Object coroutineScope, final Object continuation) {
		return ((SelectItemAction2)this.create((CoroutineScope)coroutineScope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// The page number is used directly as the array index. With items {A, B} and current page
		// 1, the state becomes B. A current page at or past items.length throws
		// ArrayIndexOutOfBoundsException, so the pager needs no more pages than items.
		this.$selectedItem.setValue(this.$items[this.$selector.getCurrentPage()]);
		return kotlin.Unit.INSTANCE;
	}
}
