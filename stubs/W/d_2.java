package W;

/** Obfuscated W.d_2: Compose-internal DragAndDropNode (plain stand-in; G0 = accepts the transfer, owner, contains a position). */
public abstract class d_2 implements p0.m0_2 {
    public abstract boolean G0(w3.c_2 event);

    public abstract Object owner();

    public abstract boolean contains(long position);
}
