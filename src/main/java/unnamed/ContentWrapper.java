package unnamed;

import kotlin.Unit;

/** The install card's content (variant 20): the body slot, composed with the install view model. */
public final class ContentWrapper implements ComposeFunction3 {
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
        slot.invoke(viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
