package unnamed;

/** Stand-in for the UI toolkit's ComposeView as the focus pieces see it; ComposeHostView is it. */
public interface ComposeView {
    Object getFocusOwner();
}
