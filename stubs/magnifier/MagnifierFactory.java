package magnifier;

/** Stands for androidx.compose.foundation.PlatformMagnifierFactory (Kotlin-internal): holds the library's own factory object. */
public abstract class MagnifierFactory {
    /** The library's PlatformMagnifierFactory that the magnifier element is built with. */
    public abstract Object platform();
}
