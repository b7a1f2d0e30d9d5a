package unnamed;

/** What RangeResolver.checkRange reports. */
public final class OverflowInfo {
}
