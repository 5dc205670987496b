/*
 * A single shared AnimationFrameClock, created eagerly and exposed as INSTANCE.
 */
package app.ui.screens;

public final class AuthScreenDefaults extends AnimationFrameClock {
    public static final AuthScreenDefaults INSTANCE = new AuthScreenDefaults();
}
