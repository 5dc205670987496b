package k0;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Hands AwaitPointerEventScope's restricted suspensions (awaitPointerEvent, awaitFirstDown) the calling coroutine's
 * continuation, and the results on as the stand-ins D_2.Event and s_2 (for k0.D_2 and A.x1_2).
 */
public final class PointerCalls {
    private PointerCalls() {}

    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<? super D_2.Event> continuation) {
        return mapped(continuation, next -> scope.awaitPointerEvent(pass, next), PointerCalls::event);
    }

    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation<? super s_2> continuation) {
        return mapped(continuation, next -> TapGestureDetectorKt.awaitFirstDown(scope, true, PointerEventPass.Main, next),
            change -> new s_2((PointerInputChange) change));
    }

    /**
     * Only the event's changes are kept, each wrapped in s_2. The type, buttons and keyboard
     * modifiers that a PointerEvent also carries are not passed on to D_2.Event.
     */
    private static D_2.Event event(Object pointerEvent) {
        List<s_2> changes = new ArrayList<>();
        for (PointerInputChange change : ((PointerEvent) pointerEvent).getChanges()) changes.add(new s_2(change));
        return new D_2.Event(changes);
    }

    /** Runs [call] with a continuation that maps its result through [map] before resuming [continuation]. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object mapped(Continuation continuation, Function1<Continuation<Object>, Object> call, Function1<Object, Object> map) {
        Object result = call.invoke(new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return continuation.getContext(); }

            @Override public void resumeWith(Object value) {
                continuation.resumeWith(value instanceof Result.Failure ? value : map.invoke(value));
            }
        });
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : map.invoke(result);
    }
}
