package unnamed;

/** The cache a RangeResolver is built with. */
public final class DictCache {
}
