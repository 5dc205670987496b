/*
 * Coroutine body that turns the visible part of a candle list into date labels and hands them to a
 * callback. create builds a fresh copy bound to a new continuation, and invoke runs that copy's
 * invokeSuspend. The run reads visibleBars and scrollOffset from the ChartViewport held in the
 * state, cuts a window of candles that ends scrollOffset candles before the list end, and formats
 * the time of candles picked at evenly spaced positions. The callback is not called when the list
 * is empty or the window has fewer than two candles.
 */
package app.market;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LabelFormatter extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    /**
     * Holds a ChartViewport, which is read on each run and never written here.
     */
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 onResult;
    public final SimpleDateFormat format;

    public LabelFormatter(List items, MutableState state, kotlin.jvm.functions.Function1 onResult, SimpleDateFormat format, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.state = state;
        this.onResult = onResult;
        this.format = format;
    }

    /**
     * The incoming value is ignored. The new instance carries the same list, state, callback and
     * formatter, so every run starts from identical inputs.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 onResult = this.onResult;
        SimpleDateFormat format = this.format;
        return new LabelFormatter(this.items, this.state, onResult, format, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((LabelFormatter)this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, before any candles are read.
        kotlin.ResultKt.throwOnFailure(result);
        List candles = this.items;
        if (candles.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        } else {
            // number of visible candles, kept between 8 and the list size (8 when the list is shorter)
            float visible = P.f_2.I(((ChartViewport)this.state.getValue()).visibleBars, 8.0F, Math.max(8.0F, candles.size()));
            // Counts back floor(scrollOffset) candles from the end of the list, with 0 as the
            // floor. For example, 100 candles and an offset of 2.7 give end 98.
            int end = Math.max(0, candles.size() - (int)(float)Math.floor(((ChartViewport)this.state.getValue()).scrollOffset));
            // The start is end minus ceil(visible) minus one, floored at 0, and subList excludes
            // end. With end 98 and visible 20.3, the window is indexes 76 to 97, which is 22
            // candles.
            List window = candles.subList(Math.max(0, end - (int)(float)Math.ceil(visible) - 1), end);
            // One candle gives no span to spread labels over, so nothing is reported.
            if (window.size() <= 1) {
                return kotlin.Unit.INSTANCE;
            } else {
                Iterable steps = P.f_2.k0(0, 5);
                Collection labels = new ArrayList();
                Iterator iterator = steps.iterator();

                // five labels spread evenly over the visible candles
                while(iterator.hasNext()) {
                    int step = ((kotlin.collections.IntIterator)iterator).nextInt();
                    // The position argument is (size - 1) * step / 4. For a 22-candle window and
                    // step 2, that is 21 * 2 / 4 = 10.5. getOrNull returns null for an index
                    // outside the window, and such steps are dropped below, so the callback can
                    // receive fewer labels than there are steps.
                    Candle candle = (Candle) kotlin.collections.CollectionsKt.getOrNull(window, U3.a_2.F((double)((window.size() - 1) * step) / 4.0D));
                    String label;
                    if (candle != null) {
                        // Date takes the long as milliseconds since the epoch.
                        label = this.format.format(new Date(candle.time));
                    } else {
                        label = null;
                    }

                    if (label != null) {
                        labels.add(label);
                    }
                }

                // The labels reach the callback in step order, and only non-null labels are
                // included.
                this.onResult.invoke(labels);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
