package R;

/** Obfuscated R.C1_2: material3 SheetState (plain stand-in; a = settle the sheet at the given offset). */
public abstract class C1_2 {
    public abstract void a(float offset);

    /** The sheet's anchored-drag state: c.f = its current SheetValue, c.d().a = its anchors. */
    public final SheetAnchoredState c = new SheetAnchoredState();
}
