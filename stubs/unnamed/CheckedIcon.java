package unnamed;

import kotlin.Unit;

/** Stand-in for the UI toolkit's switch thumb content (variant 2): a check mark while checked, nothing otherwise. */
public final class CheckedIcon implements BinaryLambda {
    private static ImageVector check;
    final boolean checked;
    final int variant;

    public CheckedIcon(boolean checked, int variant) {
        this.checked = checked;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        composer.startReplaceableGroup(variant);
        if (checked) {
            if (check == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                PathBuilder path = new PathBuilder(21);
                path.moveTo(9f, 16.17f);
                path.lineTo(4.83f, 12f);
                path.lineToRelative(-1.42f, 1.41f);
                path.lineTo(9f, 19f);
                path.lineTo(21f, 7f);
                path.lineToRelative(-1.41f, -1.41f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, null);
                check = builder.build();
            }
            IconView.icon(check, null, BoxScope.align(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.companion, 16f), 16f), Alignments.center), 0L, composer, 0, 0);
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
