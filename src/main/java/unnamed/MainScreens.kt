package unnamed

import com.telmezo.loader.R
import com.topjohnwu.superuser.Shell
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The main screens; each is a destination on the navigator's back stack. */
object HomeScreen : Screen()
object VersionsScreen : Screen()
object ResourcesScreen : Screen()
object InfoScreen : Screen()

/**
 * The screens behind login: the drawer (ComposableBlock kind 0) lists them and navigating pushes
 * the chosen one on the back stack; back returns to the one below.
 */
@Suppress("FunctionName")
fun MainScreens(c: Composer, scope: EffectScope, app: AppContainer, activity: BaseActivity, onLogout: () -> Unit) {
    /**
     * Remembered so the back stack survives recomposition; it starts with Home as its only entry.
     */
    val navigator = remember(c) {
        StateHolder().apply {
            attach(StackState())
            navigate(listOf(BackStackEntry(ChildDestination(HomeScreen))), null)
        }
    }
    /**
     * Back pops this same remembered navigator; it is set again on each composition.
     */
    activity.onBack = { navigator.back() }
    val drawerState = remember(c) { DrawerState() }
    /**
     * Collecting makes this screen recompose whenever the back stack changes.
     */
    val stack = collect(c, navigator.state.backStack.flow) as List<*>
    /**
     * The top entry is the screen shown. last() throws if the stack is ever empty.
     */
    val current = ((stack.last() as BackStackEntry).child as ChildDestination).screen as Screen
    /**
     * This is the drawer's order, and the index given to open refers into this list.
     */
    val screens = listOf(HomeScreen to "Home", VersionsScreen to "Versions", ResourcesScreen to "Resources", InfoScreen to "Info")
    /**
     * While the drawer is open it replaces the screen, and nothing else is drawn.
     */
    if (drawerState.open.value == true) {
        // Distinct group keys keep the drawer's and each screen's remembered state apart.
        group(c, 1) {
            // Every drawer item uses the same download icon.
            val entries = screens.map { (screen, label) -> DrawerItem(screen, label, Painter(IconVectors.downloadIcon())) }
            val open = SwitchTarget { index ->
                val screen = screens[index as Int].first
                // Choosing the current screen pushes nothing, so the same screen is never stacked
                // twice on top.
                if (screen !== current) navigator.navigate(listOf(BackStackEntry(ChildDestination(screen))), null)
                Unit
            }
            ComposableBlock(entries, current, scope, drawerState, open).invoke(ColumnScope.INSTANCE, c, 0)
        }
    } else {
        group(c, 2) {
            // Tapping the bar only opens the drawer; it never closes it.
            row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 8f), true) { drawerState.open.value = true; Unit }) {
                text(c, "\u2630 " + StringResources.stringResource(R.string.app_name, c))
            }
            // Info is the fallback for any screen not matched above.
            when (current) {
                HomeScreen -> group(c, 3) { home(c, scope, app) }
                VersionsScreen -> group(c, 4) { versions(c, app) }
                ResourcesScreen -> group(c, 5) { resources(c, activity) }
                else -> group(c, 6) { info(c, scope, app, onLogout) }
            }
        }
    }
}

/**
 * Home: the release check's banners (checking, offline or no valid release, the selected release
 * expired, a newer release) and the install card for the selected build.
 */
private fun home(c: Composer, scope: EffectScope, app: AppContainer) {
    val controller = app.loaderController
    // Starts true so the first frame shows progress before the first check has run.
    val checking = remember(c) { StateFactory.mutableStateOf(true) }
    // Checking is set before the launch, so progress shows at once rather than after the job
    // starts.
    val check = {
        checking.value = true
        scope.launch {
            UpdateCheckJob(controller).run()
            // Cleared only once run returns normally.
            checking.value = false
        }
    }
    once(c, scope) { check() }
    // All three flags are collected before the early return, so they are read on every pass,
    // checking or not.
    val stale = collect(c, controller.staleReleaseFlag)
    val newer = collect(c, controller.updateAvailableFlag)
    val none = collect(c, controller.releaseFlag)
    // While checking, only progress shows; the banners and the install card wait until the check
    // ends.
    if (checking.value == true) {
        group(c, 4) { ScreenContentLambda(4).invoke(ProgressScope(1f), c, 0) }
        return
    }
    // A check that never reached the server and a result with no valid release show the same
    // banner.
    if (controller.releases == null || none) group(c, 5) { ScreenContentLambda(5).invoke(ColumnScope.INSTANCE, c, 0) }
    if (stale) group(c, 6) { ScreenContentLambda(6).invoke(ColumnScope.INSTANCE, c, 0) }
    if (newer) group(c, 7) { ScreenContentLambda(7).invoke(ColumnScope.INSTANCE, c, 0) }
    // This reruns the same check, so progress replaces the screen until it ends.
    row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) { check(); Unit }) { text(c, "Check again") }
    installCard(c, scope, app)
}

/** The install card: takes the selected build through InstallViewModel in a sheet. */
private fun installCard(c: Composer, scope: EffectScope, app: AppContainer) {
    // Remembered so the install state outlives recomposition. The shell runner reports a command's
    // success and runs it on the IO dispatcher.
    val model = remember(c) {
        InstallViewModel(ReleaseInstallRepository(app), ApkInstaller(app.application), ShellRunner { command ->
            withContext(Dispatchers.IO) { Shell.cmd(command).exec().isSuccess }
        }, app.deviceInfo)
    }
    val shown = remember(c) { StateFactory.mutableStateOf(false) }
    // Started eagerly with null, so until settings arrive there is no selection and no install
    // button.
    val selected = collect(c, app.settingsStore.settings.let { flow -> remember(c) { SuspendHelper.stateIn(flow, scope, SharingStarted.Eagerly, null) } })
    // Either the button or the sheet shows, never both.
    if (shown.value != true) {
        // With no selected release there is nothing to install, so no button is drawn.
        if (!selected?.selectedRelease.isNullOrEmpty()) group(c, 1) {
            row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) {
                // The package name and installability are set before the sheet opens, so it opens
                // with the current selection.
                model.setPackageName(selected!!.selectedRelease)
                model.updateInstallable()
                shown.value = true
                Unit
            }) { text(c, "Install " + selected!!.selectedRelease) }
        }
        return
    }
    // The cast below assumes ComposableBlock hands back the InstallViewModel passed to it.
    val body = ComposeSlot { vm, composer, _ ->
        val cc = composer as Composer
        val status = collect(cc, (vm as InstallViewModel).installStatusView)
        val progress = collect(cc, vm.progressView)
        text(cc, vm.packageNameView.value as String)
        // A failure message replaces the progress text.
        text(cc, if (status is FailureStatus) status.message else progress.toString())
        // The button is hidden while installing, so a second tap cannot start another install.
        if (collect(cc, vm.installEnabledView) == true && status !is InstallingStatus) {
            row(cc, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) { vm.install(true); Unit }) { text(cc, "Install") }
        }
        Unit
    }
    group(c, 2) {
        // Dismissing clears shown, which brings back the button.
        ComposableBlock(model, scope, remember(c) { SheetState() }, ComposeAction { shown.value = false; Unit }, body)
            .invoke(ColumnScope.INSTANCE, c, 0)
    }
}

/** Where the install card's build comes from: the selected release, downloaded into the cache. */
class ReleaseInstallRepository(private val app: AppContainer) : InstallRepository {
    override suspend fun prepare(packageName: String, source: String): File {
        // Matches on version, because the package name given here is the selected release's
        // version. Null releases fail the same way as an unknown version.
        val release = app.loaderController.releases?.firstOrNull { it.version == packageName }
            ?: throw IOException("Release $packageName is not available")
        // The name is the same on every download, so a new download overwrites the cached file.
        val file = File(app.application.cacheDir, release.filename)
        val response = app.serverClient.download(release.filename, null)
        // A missing body fails with the HTTP code.
        val body = response.body() ?: throw IOException("download: HTTP ${response.code()}")
        // Copied on the IO dispatcher; use closes both streams even if the copy throws.
        withContext(Dispatchers.IO) { body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
        return file
    }
}

/**
 * Versions: the list with each release's marks, the auto-update row and a refresh of the
 * history; choosing a release keeps it while auto-update is off.
 */
private fun versions(c: Composer, app: AppContainer) {
    // Remembered so the list and its flows survive recomposition.
    val model = remember(c) { VersionsViewModel(app, app.serverClient, app.application.filesDir, app.releaseFinder) }
    val state = collect(c, model.versionsFlow)
    val autoUpdate = collect(c, model.canUpdateFlow)
    val refreshing = collect(c, model.historyFlow)
    // The toggle casts its value to Boolean; the new state comes back through canUpdateFlow.
    ComposableLambdas.composableLambda(1, VersionUpdateContent({ on: Any? -> model.setAutoUpdate(on as Boolean); Unit }, autoUpdate, 3), c)
        .invoke(ListenerScope.INSTANCE, c, 0)
    row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) { model.refresh(); Unit }) {
        VersionUpdateContent(RefreshState(), refreshing, 1).invoke(BoxScope.INSTANCE, c, 0)
        text(c, "Refresh")
    }
    // Loading, error and loaded each get their own group key.
    when (state) {
        is VersionsLoading -> group(c, 1) { spinner(c) }
        is VersionsError -> group(c, 2) { text(c, state.message ?: StringResources.stringResource(R.string.default_error_message, c)) }
        is VersionsLoaded -> for (item in state.items) group(c, 3) {
            row(c, ClickModifiers.clickable(ModifierCompanion.companion, true) { model.select(item.version); Unit }) {
                VersionUpdateContent(ItemColors(), item.isSelected, 2).invoke(ItemScope.INSTANCE, c, 0)
                // A release for another game version is marked, not hidden. Marks appear in the
                // order listed.
                val marks = listOfNotNull("new".takeIf { item.isNew }, "installed".takeIf { item.isInstalled },
                    "beta".takeIf { item.isBeta }, "other game version".takeIf { !item.matchesGameVersion })
                // For example: "1.2 (3.0) · new · beta".
                text(c, item.version + " (" + item.gameVersion + ")" + marks.joinToString("") { " \u00b7 $it" })
            }
        }
    }
}

/**
 * Resources: the sounds, images and avatars sections with their files, an import from a picked
 * file with progress, and delete after a confirm dialog.
 */
private fun resources(c: Composer, activity: BaseActivity) {
    val model = remember(c) { ResourcesViewModel(ResourceRepository(activity), activity) }
    val files = collect(c, model.resources)
    val progress = collect(c, model.importProgress)
    // A status message wins over an error when both are set.
    val status = listOfNotNull(collect(c, model.statusMessage), collect(c, model.errorMessage)).firstOrNull()
    val deleting = remember(c) { StateFactory.mutableStateOf(null) }
    // Group keys 20 to 22 follow KINDS order; 24 and 25 are kept clear of them.
    ResourceRepository.KINDS.forEachIndexed { i, kind -> group(c, 20 + i) {
        ScreenContentLambda(20 + i).invoke(LazyScope.INSTANCE, c, 0)
        // A kind with no files shows only its header.
        for (file in files[kind].orEmpty()) {
            // Tapping a file only asks for confirmation; nothing is deleted yet.
            row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 8f), true) { deleting.value = file; Unit }) { text(c, file.name) }
        }
    } }
    // Progress is null when no import is running, and then no bar is drawn.
    if (progress != null) group(c, 24) { ScreenContentLambda(4).invoke(ProgressScope(progress as Float), c, 0) }
    (status as String?)?.let { group(c, 25) { text(c, it) } }
    row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) { pickFile(activity) { model.import(it) }; Unit }) { text(c, "Import") }
    // The dialog shows exactly while a file is waiting for confirmation.
    val file = deleting.value as File?
    DropdownMenu().show(file != null, { deleting.value = null; Unit }, ModifierCompanion.companion, null, true, null, 0L, 0f, ComposableLambdas.composableLambda(3, { _: Any?, cc: Any?, _: Any? ->
        text(cc as Composer, file?.name ?: "")
        // The pending file is cleared after deleting, so the dialog closes.
        button(cc, 18) { model.delete(file!!); deleting.value = null }
        button(cc, 19) { deleting.value = null }
        Unit
    }, c), c, 0, 0)
}

/** Info: log out after a confirm dialog; it clears the saved key and returns to the login screen. */
private fun info(c: Composer, scope: EffectScope, app: AppContainer, onLogout: () -> Unit) {
    val confirming = remember(c) { StateFactory.mutableStateOf(false) }
    row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) { confirming.value = true; Unit }) {
        ScreenContentLambda(11).invoke(RowScope.INSTANCE, c, 0)
    }
    DropdownMenu().show(confirming.value == true, { confirming.value = false; Unit }, ModifierCompanion.companion, null, true, null, 0L, 0f, ComposableLambdas.composableLambda(4, { _: Any?, cc: Any?, _: Any? ->
        row(cc as Composer) { ScreenContentLambda(9).invoke(RowScope.INSTANCE, cc, 0) }
        button(cc, 8) {
            confirming.value = false
            // onLogout runs only after the settings update has finished.
            scope.launch {
                app.settingsStore.dataStore.update { it.copy(savedKey = "") }
                onLogout()
            }
        }
        // Cancel just closes the dialog.
        button(cc, 10) { confirming.value = false }
        Unit
    }, c), c, 0, 0)
}
