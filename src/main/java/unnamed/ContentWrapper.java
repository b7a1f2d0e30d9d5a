package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The install card's content (variant 20): the body slot, composed with the install view model. */
public final class ContentWrapper implements Function3<Object, Object, Object, Object> {
    final int variant;
    final InstallViewModel viewModel;
    final ComposeSlot slot;

    public ContentWrapper(int variant, InstallViewModel viewModel, ComposeSlot slot) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        // The scope and incoming flags are not passed on; the slot always gets the view model with
        // flags 0.
        slot.invoke(viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
