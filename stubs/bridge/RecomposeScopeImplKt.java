package bridge;

/** Bridge for the file facade androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags is internal in Kotlin). */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
