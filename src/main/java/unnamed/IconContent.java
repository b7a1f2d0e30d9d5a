package unnamed;

import kotlin.Unit;

/** A navigation drawer item's icon (variant 2): the painter's vector in the content colour. */
public final class IconContent implements BinaryLambda {
    final Painter painter;
    final int variant;

    public IconContent(Painter painter, int variant) {
        this.painter = painter;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // variant and the incoming flags are not used; the icon always gets composer flags 0.
        IconView.icon(painter.vector, null, null, 0L, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
