package unnamed;

/** Stand-in for the UI toolkit's sheet state (SheetState) of the install card: shown or hidden; a write recomposes what read it. */
public final class SheetState {
    final MutableState visible = new MutableState(Boolean.TRUE);

    public void hide() {
        visible.setValue(Boolean.FALSE);
    }
}
