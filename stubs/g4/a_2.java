package g4;

/** Obfuscated g4.a_2: OkHttp's internal concurrent Task (plain stand-in): c = the queue that it runs on; run = its work. */
public abstract class a_2 {
    public Object c;

    public abstract void run();
}
