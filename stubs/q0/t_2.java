package q0;

/** Obfuscated q0.t_2: Compose-internal AndroidComposeView (plain stand-in: its views handler and drag-and-drop manager). */
public abstract class t_2 {
    public abstract Object getAndroidViewsHandler$ui_release();

    public abstract Object getDragAndDropManager();

    /** The last motion event, kept to be sent again as a move (previousMotionEvent), and the time to send it at. */
    public android.view.MotionEvent n0_3;
    public long o0;

    public abstract boolean removeCallbacks(Runnable action);

    /** Sends a copy of the event with the given action and time through the view's pointer input (sendSimulatedEvent). */
    public abstract void A(android.view.MotionEvent event, int action, long eventTime, boolean forceHover);
}
