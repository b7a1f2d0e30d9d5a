package unnamed;

/** What the navigation drawer calls with the index of the item chosen. */
public interface SwitchTarget extends ProgressListener {
}
