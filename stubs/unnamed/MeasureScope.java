package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's MeasureScope: dp to whole pixels and the layout result. */
public class MeasureScope {
    final float density;

    MeasureScope(float density) {
        this.density = density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1<Object, Object> placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
