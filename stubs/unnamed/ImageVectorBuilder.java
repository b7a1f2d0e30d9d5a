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
    long fill;

    /**
     * tint, blendMode and autoMirror are ignored here; Compose's vector applies them.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** An icon is drawn in its tint, so of the fills only the first is kept, for callers that show the vector's own colour. */
    public static void addPath(ImageVectorBuilder builder, ArrayList nodes, SolidColor fill) {
        builder.paths.add(PathBuilder.toPath(nodes));
        if (builder.fill == 0 && fill != null) {
            builder.fill = fill.color;
        }
    }

    public ImageVector build() {
        return new ImageVector(name, width, height, viewportWidth, viewportHeight, paths, fill);
    }
}
