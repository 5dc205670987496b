package F3;

/** Obfuscated F3.h_2: kotlin.Result.Failure (a failed result holding its exception), as l4.l_2.p makes it. */
public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }
}
