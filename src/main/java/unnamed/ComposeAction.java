package unnamed;

/** A click or dismiss handler that the composable blocks remember. */
public interface ComposeAction extends Callback {
}
