package units;

/** Stands for Int.sp: a TextUnit of type Sp packed as a long (TextUnitKt.pack, which Kotlin can't reach). */
public final class TextUnits {
    private TextUnits() {}

    private static final long SP = 0x100000000L;

    public static long sp(float value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(SP, value);
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(SP, (float) value);
    }
}
