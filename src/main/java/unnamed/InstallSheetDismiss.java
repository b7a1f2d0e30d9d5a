package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The install card's dismiss (variant 1): hides the card's sheet in the scope, resets the install view model and calls onDismiss. */
public final class InstallSheetDismiss implements ComposeAction {
    final CoroutineScope scope;
    final SheetState state;
    final InstallViewModel viewModel;
    final ComposeAction onDismiss;
    final int variant;

    public InstallSheetDismiss(CoroutineScope scope, SheetState state, InstallViewModel viewModel, ComposeAction onDismiss, int variant) {
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The hide runs in the scope, so reset and onDismiss below run at once without waiting for
        // it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            state.hide();
            return Unit.INSTANCE;
        });
        // Reset comes before onDismiss, so the next opening starts from the model's reset state.
        viewModel.reset();
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
