package unnamed;

import android.view.View;

/** Stand-in for the UI toolkit's Placeable: a measured child view, placed at a pixel offset in its parent. */
public final class Placeable {
    public final int width;
    public final int height;
    final View view;

    Placeable(View view) {
        this.view = view;
        this.width = view.getMeasuredWidth();
        this.height = view.getMeasuredHeight();
    }

    public void place(int x, int y) {
        view.layout(x, y, x + width, y + height);
    }
}
