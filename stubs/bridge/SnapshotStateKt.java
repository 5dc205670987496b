package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Bridge for the file facade androidx.compose.runtime.SnapshotStateKt (mutableStateOf, derivedStateOf, rememberUpdatedState). */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int defaults, Object marker) {
        // The synthetic $default overload is hidden from javac: bit 1 of the mask leaves the policy at its default.
        if ((defaults & 2) != 0) policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The composable rememberUpdatedState by its JVM signature. */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, changed);
    }
}
