package unnamed;

/** Marks a read-only Kotlin collection type seen from Java. */
public interface MappedMarker {
}
