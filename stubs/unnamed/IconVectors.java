package unnamed;

/**
 * Stand-in for the UI toolkit's material icon set: the download icon (an arrow onto a bar), built
 * once, and plain placeholders for the icons whose art the code does not give.
 */
public final class IconVectors {
    private static ImageVector download;

    public static ImageVector downloadIcon() {
        if (download == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(21);
            path.moveTo(5f, 20f);
            path.horizontalLineToRelative(14f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(5f);
            path.close();
            path.moveTo(19f, 9f);
            path.horizontalLineToRelative(-4f);
            path.verticalLineTo(3f);
            path.horizontalLineTo(9f);
            path.verticalLineToRelative(6f);
            path.horizontalLineTo(5f);
            path.lineToRelative(7f, 7f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, null);
            download = builder.build();
        }
        return download;
    }

    /** A placeholder for the warning icon: an amber triangle. */
    public static ImageVector warningIcon() {
        return placeholder("Warning", 0xFFFFA000, 3);
    }

    /** A placeholder for the images icon: a green square. */
    public static ImageVector images() {
        return placeholder("Images", 0xFF43A047, 4);
    }

    /** A placeholder for the sounds icon: a blue disc. */
    public static ImageVector sounds() {
        return placeholder("Sounds", 0xFF1E88E5, 16);
    }

    /** A placeholder icon: one solid regular polygon of the given corners, filled with its own colour. */
    static ImageVector placeholder(String name, int argb, int corners) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(21);
        for (int i = 0; i < corners; i++) {
            double angle = 2 * Math.PI * i / corners - Math.PI / 2;
            float x = 12f + 10f * (float) Math.cos(angle);
            float y = 12f + 10f * (float) Math.sin(angle);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(Colors.pack(argb)));
        return builder.build();
    }
}
