/*
 * Holds the state of an install screen as mutable StateFlowHolders, each paired with a
 * StateFlowView for readers, and drives installs through coroutines in viewModelScope. A sanitized
 * package name feeds a derived installable flow. install() moves installStatus from a
 * non-installing value to InstallingStatus with compareAndSet, then launches InstallAction on the
 * default dispatcher. updateInstallable and resetProgress adjust the enabled and status flags from
 * progress, and reset() returns the fields to starting values. Construction launches
 * InitialCheckTask once every field has been assigned.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharingStarted;

public final class InstallViewModel extends ViewModel {

    public static final InstallViewModelCompanion Companion = new InstallViewModelCompanion();

    public final InstallRepository installRepository;
    public final Installer installer;
    public final ShellRunner shellRunner;
    public final DeviceInfo deviceInfo;

    public final StateFlowHolder packageName;
    public final StateFlowView packageNameView;

    public final StateFlowHolder installSource;
    public final StateFlowView installSourceView;

    public final StateFlowHolder unknownSources;
    public final StateFlowView unknownSourcesView;

    public final StateFlowHolder visible;
    public final StateFlowView visibleView;

    public final StateFlowHolder progress;
    public final StateFlowView progressView;

    public final StateFlowHolder installStep;
    public final StateFlowView installStepView;

    public final StateFlowHolder installing;
    public final StateFlowView installingView;

    public final StateFlowView installable;

    public final StateFlowHolder installStatus;
    public final StateFlowView installStatusView;

    public final CoroutineDispatcher dispatcher;

    public final StateFlowHolder installEnabled;
    public final StateFlowView installEnabledView;

    public InstallViewModel(InstallRepository installRepository, Installer installer, ShellRunner shellRunner, DeviceInfo deviceInfo) {
        super();
        // Captured once; install() launches its work on this dispatcher instead of the scope's
        // own.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        // getClass on each dependency throws NullPointerException for a null argument before any
        // state is built.
        installRepository.getClass();
        installer.getClass();
        shellRunner.getClass();
        deviceInfo.getClass();

        this.installRepository = installRepository;
        this.installer = installer;
        this.shellRunner = shellRunner;
        this.deviceInfo = deviceInfo;
        this.dispatcher = defaultDispatcher;

        this.installStatus = new StateFlowHolder<>(IdleStatus.INSTANCE);
        this.installStatusView = new StateFlowView(installStatus);

        this.packageName = new StateFlowHolder<>("");
        this.packageNameView = new StateFlowView(packageName);

        // installable = StateFlow derived from packageName
        PackageNameMapper packageNameMapper = new PackageNameMapper(this.packageName, 0);
        // installable is shared in viewModelScope. It collects while subscribed and stops 5000 ms
        // after the last subscriber leaves, and Long.MAX_VALUE keeps the last value cached. It
        // reads false until the mapper emits. The mapper reads packageName, so that holder has to
        // be created first.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        SharingStarted sharingStarted = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        Boolean initialValue = Boolean.FALSE;
        this.installable = SuspendHelper.stateIn(packageNameMapper, coroutineScope, sharingStarted, initialValue);

        // Starts as "external", the same value reset() restores.
        this.installSource = new StateFlowHolder<>("external");
        this.installSourceView = new StateFlowView(installSource);

        this.unknownSources = new StateFlowHolder<>(Boolean.FALSE);
        this.unknownSourcesView = new StateFlowView(unknownSources);

        // Starts true, while reset() sets it to false instead of this value.
        this.visible = new StateFlowHolder<>(Boolean.TRUE);
        this.visibleView = new StateFlowView(visible);

        this.progress = new StateFlowHolder<>(ProgressState.None);
        this.progressView = new StateFlowView(progress);

        // Step numbering starts at 1, which is also the value reset() restores.
        this.installStep = new StateFlowHolder<>(1);
        this.installStepView = new StateFlowView(installStep);

        this.installing = new StateFlowHolder<>(Boolean.FALSE);
        this.installingView = new StateFlowView(installing);

        this.installEnabled = new StateFlowHolder<>(Boolean.FALSE);
        this.installEnabledView = new StateFlowView(installEnabled);

        // Launched last so InitialCheckTask sees every field already assigned.
        BuildersHelper.launch(ViewModelKt.getViewModelScope(this), null, new InitialCheckTask(this, null, 0), 3);
    }

    /**
     * Drops each character that CharFilter.isForbidden flags, then keeps at most the first 64 of
     * what remains. Because filtering comes first, removed characters never count toward the
     * limit: 70 characters with 10 forbidden are stored as all 60 survivors.
     */
    public final void setPackageName(String filename) {
        filename.getClass();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < filename.length(); i++) {
            char fc = filename.charAt(i);
            if (!CharFilter.isForbidden(fc)) {
                sb.append(fc);
            }
        }
        packageName.assign(null, StringsKt.take(sb.toString(), 64));
    }

    /**
     * Leaves installEnabled unchanged when the name is empty or an install is running; otherwise
     * sets it true exactly when progress is None.
     */
    public final void updateInstallable() {
        CharSequence pn = (CharSequence) packageName.getValue();
        int len = pn.length();
        if (len <= 0) {
            return;
        }
        Object status = installStatus.getValue();
        if (status instanceof InstallingStatus) {
            return;
        }
        installEnabled.assign(null, progress.getValue() == ProgressState.None);
    }

    /**
     * Always clears progress, but returns only a FailureStatus to idle; an installing or other
     * status is kept.
     */
    public final void resetProgress() {
        progress.assign(null, ProgressState.None);
        if (installStatus.getValue() instanceof FailureStatus) {
            installStatus.assign(null, IdleStatus.INSTANCE);
        }
    }

    /**
     * overwrite is forwarded to InstallAction; nothing happens for an empty name or while an
     * install is running.
     */
    public final void install(boolean overwrite) {
        CharSequence pn = (CharSequence) packageName.getValue();
        int len = pn.length();
        if (len == 0) {
            return;
        }
        StateFlowHolder statusFlow = installStatus;
        InstallStatus curStatus = (InstallStatus) statusFlow.getValue();
        if (curStatus instanceof InstallingStatus) {
            return;
        }
        // compareAndSet fails if another caller changed installStatus after it was read, so at
        // most one of two racing calls launches InstallAction.
        if (!statusFlow.compareAndSet(curStatus, InstallingStatus.INSTANCE)) {
            return;
        }
        BuildersHelper.launch(ViewModelKt.getViewModelScope(this), dispatcher, new InstallAction(this, overwrite, null), 2);
    }

    /**
     * Sets every holder back to its start value except visible, which becomes false; installStatus
     * is written last.
     */
    public final void reset() {
        packageName.assign(null, "");

        installSource.assign(null, "external");

        visible.assign(null, Boolean.FALSE);

        progress.assign(null, ProgressState.None);

        installStep.assign(null, 1);

        installing.assign(null, Boolean.FALSE);

        installEnabled.assign(null, Boolean.FALSE);

        installStatus.assign(null, IdleStatus.INSTANCE);
    }

    /**
     * Launches StartTask with a fresh StartSignal; getClass throws for a null view model before
     * anything is launched.
     */
    public static void start(InstallViewModel viewModel) {
        StartSignal signal = new StartSignal(14);
        viewModel.getClass();
        BuildersHelper.launch(ViewModelKt.getViewModelScope(viewModel), null, new StartTask(viewModel, signal, null, 7), 3);
    }
}
