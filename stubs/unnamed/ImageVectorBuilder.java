package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's ImageVector.Builder: paths are added in drawing order, then built. */
public final class ImageVectorBuilder {
    final String name;
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** The fill is the icon's tint when shown, so only the path is kept. */
    public static void addPath(ImageVectorBuilder builder, ArrayList nodes, SolidColor fill) {
        builder.paths.add(PathBuilder.toPath(nodes));
    }

    public ImageVector build() {
        return new ImageVector(name, width, height, viewportWidth, viewportHeight, paths);
    }
}
