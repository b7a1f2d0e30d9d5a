package unnamed;

/** Something looked up by its key. */
public interface Keyed {
    ProgressListener getKey();
}
