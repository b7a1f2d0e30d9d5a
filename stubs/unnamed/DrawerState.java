package unnamed;

/** Stand-in for the UI toolkit's drawer state (DrawerState): open or closed; a write recomposes what read it. */
public final class DrawerState {
    final MutableState open = new MutableState(Boolean.TRUE);

    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
