package unnamed;

import android.graphics.Path;
import java.util.ArrayList;

/**
 * Stand-in for the UI toolkit's vector PathBuilder. Each command is kept as absolute coordinates
 * ({'M', x, y}, {'L', x, y}, {'C', x1, y1, x2, y2, x, y}, {'Z'}) so that it can be drawn as a Path.
 */
public final class PathBuilder {
    public final ArrayList<float[]> nodes = new ArrayList<>();
    private float x;
    private float y;
    private float startX;
    private float startY;

    public PathBuilder(int mask) {
    }

    private void add(char op, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = op;
        System.arraycopy(args, 0, node, 1, args.length);
        nodes.add(node);
        if (args.length > 0) {
            x = args[args.length - 2];
            y = args[args.length - 1];
        }
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
        startX = x;
        startY = y;
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('L', x + dx, y + dy);
    }

    public void horizontalLineTo(float x) {
        add('L', x, y);
    }

    public void horizontalLineToRelative(float dx) {
        add('L', x + dx, y);
    }

    public void verticalLineTo(float y) {
        add('L', x, y);
    }

    public void verticalLineToRelative(float dy) {
        add('L', x, y + dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        add('C', x + dx1, y + dy1, x + dx2, y + dy2, x + dx, y + dy);
    }

    /** An absolute cubic curve: two control points, then the end point. */
    public void curveTo(float x1, float y1, float x2, float y2, float x, float y) {
        add('C', x1, y1, x2, y2, x, y);
    }

    public void close() {
        add('Z');
        x = startX;
        y = startY;
    }

    static Path toPath(ArrayList<float[]> nodes) {
        Path path = new Path();
        for (float[] n : nodes) {
            switch ((char) n[0]) {
                case 'M': path.moveTo(n[1], n[2]); break;
                case 'L': path.lineTo(n[1], n[2]); break;
                case 'C': path.cubicTo(n[1], n[2], n[3], n[4], n[5], n[6]); break;
                default: path.close();
            }
        }
        return path;
    }
}
