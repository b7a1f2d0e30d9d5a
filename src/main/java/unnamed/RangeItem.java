package unnamed;

/** An item a Range can carry when copied. */
public interface RangeItem {
}
