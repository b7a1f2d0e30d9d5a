package unnamed;

import android.graphics.Path;
import java.util.List;

/** Stand-in for the UI toolkit's ImageVector: size in dp, viewport, its filled paths and the first path's own fill (packed, 0 for none). */
public final class ImageVector {
    final String name;
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths;
    final long fill;

    ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, List<Path> paths, long fill) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.fill = fill;
    }
}
