/*
 * Callback run during a focus move that first checks that the expected node still holds focus. If
 * the focus owner of the view found for sourceNode reports a node other than focusedNode, it
 * returns TRUE and does nothing else. Otherwise variant 0 runs FocusSearch.search with argument as
 * a FocusTarget, and any other variant runs FocusUtils.moveFocus with argument as a FocusRequest.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusMoveInterceptor extends Lambda<Object> implements Function1<Object, Object> {

    public final int variant;
    public final FocusTarget focusedNode;
    public final FocusTarget sourceNode;
    /**
     * Read by variant: a FocusTarget for variant 0, a FocusRequest otherwise.
     */
    public final Object argument;
    public final int direction;
    public final FocusCallback onFound;

    public FocusMoveInterceptor(FocusTarget focusedNode, FocusTarget sourceNode, Object argument, int direction, FocusCallback onFound, int variant) {
        super(1);
        this.variant = variant;
        this.focusedNode = focusedNode;
        this.sourceNode = sourceNode;
        this.argument = argument;
        this.direction = direction;
        this.onFound = onFound;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Boolean result = null;
        FocusCallback onFound = this.onFound;
        int direction = this.direction;
        Object argument = this.argument;
        FocusTarget sourceNode = this.sourceNode;
        FocusTarget focusedNode = this.focusedNode;
        switch (variant) {
            case 0: {
                FocusEvent focusEvent = (FocusEvent) obj;
                if (focusedNode != ((FocusManager) ((ComposeView) FocusUtils.findComposeView(sourceNode)).getFocusOwner()).getFocusedNode()) {
                    result = Boolean.TRUE;
                } else {
                    boolean search = FocusSearch.search(sourceNode, (FocusTarget) argument, direction, onFound);
                    Boolean found = Boolean.valueOf(search);
                    // A successful search gives TRUE; a failed one gives FALSE unless the event
                    // was cancelled, in which case null is returned.
                    if (search || !focusEvent.isCancelled()) {
                        result = found;
                    }
                }
                return result;
            }
            default: {
                FocusEvent focusEvent = (FocusEvent) obj;
                if (focusedNode != ((FocusManager) ((ComposeView) FocusUtils.findComposeView(sourceNode)).getFocusOwner()).getFocusedNode()) {
                    result = Boolean.TRUE;
                } else {
                    boolean moved = FocusUtils.moveFocus(direction, onFound, sourceNode, (FocusRequest) argument);
                    Boolean found = Boolean.valueOf(moved);
                    // Same rule as variant 0: a failed move gives FALSE, or null when the event is
                    // cancelled.
                    if (moved || !focusEvent.isCancelled()) {
                        result = found;
                    }
                }
                return result;
            }
        }
    }

}
