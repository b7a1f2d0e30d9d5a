package unnamed;

/** Options a scope is made with; the scopes here only keep them. */
public final class Options {
}
