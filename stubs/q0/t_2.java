package q0;

/** Obfuscated q0.t_2: Compose-internal AndroidComposeView (plain stand-in: its views handler and drag-and-drop manager). */
public abstract class t_2 {
    public abstract Object getAndroidViewsHandler$ui_release();

    public abstract Object getDragAndDropManager();
}
