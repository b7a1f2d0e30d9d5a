package unnamed;

/** Stand-in for the UI toolkit's material icon set: the download icon (an arrow onto a bar), built once. */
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
}
