package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the UI toolkit's Icon: an ImageView drawing the vector's paths scaled from its
 * viewport, filled with the tint (the content colour when the tint is 0). Its size is the vector's
 * unless the modifier sets one.
 */
public final class IconView {
    static final NodeFactory factory = context -> new UiNode(context, new ImageView(context));

    static final class VectorDrawable extends Drawable {
        final ImageVector vector;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        VectorDrawable(ImageVector vector, int color) {
            this.vector = vector;
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale(getBounds().width() / vector.viewportWidth, getBounds().height() / vector.viewportHeight);
            for (android.graphics.Path path : vector.paths) {
                canvas.drawPath(path, paint);
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    public static void icon(ImageVector vector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        long color = tint != 0 ? tint : ((ColorValue) composer.consume(ColorLocals.LocalContentColor)).value;
        Modifier sized = new Modifier(spec -> {
            spec.width = vector.width;
            spec.height = vector.height;
        }).then(modifier != null ? modifier : ModifierCompanion.companion);
        UiNode node = UiNode.emit(composer, factory, sized);
        node.view.setContentDescription(contentDescription);
        composer.set((n, value) -> {
            List<?> v = (List<?>) value;
            ((ImageView) n.view).setImageDrawable(new VectorDrawable((ImageVector) v.get(0), Colors.argb((Long) v.get(1))));
        }, Arrays.asList(vector, color));
        composer.end(true);
    }
}
