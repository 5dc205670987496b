package A;

/** Obfuscated A.E0_2: androidx.compose.foundation.gestures.ScrollScope (plain stand-in; a = scrollBy, returns the amount consumed). */
public interface E0_2 {
    float a(float pixels);
}
