package unnamed;

/** Stand-in for the UI toolkit's interface of a modifier element that says how it measures. */
public interface MeasuringMarker {
    boolean isSelfMeasuring();

    MeasuringMarker copy();

    boolean isFocusable();
}
