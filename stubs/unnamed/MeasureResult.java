package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's MeasureResult: the size taken, its alignment lines and the placement block. */
public final class MeasureResult {
    public final int width;
    public final int height;
    final Map alignmentLines;
    final Function1<Object, Object> placement;

    MeasureResult(int width, int height, Map alignmentLines, Function1<Object, Object> placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /** Runs the placement block. */
    void place(Object scope) {
        placement.invoke(scope);
    }
}
