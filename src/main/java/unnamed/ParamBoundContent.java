package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds every argument of menu.show so that the same call can be made again with the stored
 * values.
 */
public final class ParamBoundContent implements BinaryLambda {

    public final DropdownMenu menu;
    public final boolean expanded;
    public final Function0<Object> onDismiss;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final boolean focusable;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final ComposableContent content;
    public final int changedFlags;
    public final int defaultFlags;

    public ParamBoundContent(DropdownMenu menu, boolean expanded, Function0<Object> onDismiss, Modifier modifier, ScrollState scrollState, boolean focusable, Shape shape, long color, float elevation, ComposableContent content, int changedFlags, int defaultFlags) {
        this.menu = menu;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.focusable = focusable;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the changed flags before they are passed through updateChangedFlags. The
        // default flags are a bitmask of defaulted parameters and pass through unchanged.
        int changed = LaunchChecker.updateChangedFlags(this.changedFlags | 1);
        int defaults = defaultFlags;
        menu.show(expanded, onDismiss, modifier, scrollState, this.focusable, shape, color, elevation, content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
