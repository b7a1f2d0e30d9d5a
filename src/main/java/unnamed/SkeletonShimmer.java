package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading skeleton's size-change listener (variant 0): the view, at its new size, gets a
 * shimmer of the content colour, faint at the edges and stronger in the middle.
 */
public final class SkeletonShimmer implements Function1<Object, Object> {
    final int variant;
    final long color;

    public SkeletonShimmer(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public Object invoke(Object view) {
        // The alpha byte is dropped to keep the RGB of color; the stops add 0x1F (31/255, about
        // 12%) at the edges and 0x3D (61/255, about 24%) in the middle.
        int rgb = Colors.argb(color) & 0xFFFFFF;
        ((View) view).setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {0x1F000000 | rgb, 0x3D000000 | rgb, 0x1F000000 | rgb}));
        return Unit.INSTANCE;
    }
}
