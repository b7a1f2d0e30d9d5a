package unnamed;

/** The install card's body, composed with the install view model as its argument. */
public interface ComposeSlot extends ComposeFunction3 {
}
