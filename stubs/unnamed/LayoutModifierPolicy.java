package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's layout modifier (Modifier.layout): a node whose one child is
 * measured and placed by a measure block taking (MeasureScope, Measurable, Constraints) and giving
 * a MeasureResult.
 */
public final class LayoutModifierPolicy implements MeasurePolicy {
    final Function3<Object, Object, Object, Object> block;

    public LayoutModifierPolicy(Function3<Object, Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    public ViewGroup createView(Context context) {
        return new ViewGroup(context) {
            private MeasureResult result;

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Spec modes are dropped; Compose constraints carry both minimum and maximum
                // sizes.
                Constraints constraints = new Constraints(((long) MeasureSpec.getSize(widthSpec) << 32) | MeasureSpec.getSize(heightSpec));
                result = (MeasureResult) block.invoke(new MeasureScope(getResources().getDisplayMetrics().density), new Measurable(getChildAt(0)), constraints);
                setMeasuredDimension(result.width, result.height);
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                result.place(this);
            }
        };
    }
}
