package R;

/** Obfuscated R.C1_2: material3 SheetState (plain stand-in; a = settle the sheet at the given offset). */
public abstract class C1_2 {
    public abstract void a(float offset);
}
