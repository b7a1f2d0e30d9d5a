package unnamed;

import android.graphics.Path;
import java.util.List;

/** Stand-in for the UI toolkit's ImageVector: size in dp, viewport, and its filled paths. */
public final class ImageVector {
    final String name;
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths;

    ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, List<Path> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }
}
