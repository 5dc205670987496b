package w3;

/** Obfuscated w3.c_2: Compose-internal DragAndDropEvent (plain stand-in; e = the platform DragEvent). */
public class c_2 {
    public final Object e;

    public c_2(Object event) {
        this.e = event;
    }
}
