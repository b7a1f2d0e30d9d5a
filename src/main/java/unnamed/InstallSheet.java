package unnamed;

/** The install card: its content shown in a sheet over the screen; dismissing the sheet calls onDismiss. */
public final class InstallSheet {
    public static void show(InstallViewModel viewModel, ComposeAction onDismiss, ComposableLambda content, Composer composer, int changed) {
        // The sheet stays shown while this is called; callers hide it by no longer calling it.
        new DropdownMenu().show(true, onDismiss, ModifierCompanion.companion, null, true, null, 0L, 0f, content, composer, 0, 0);
    }
}
