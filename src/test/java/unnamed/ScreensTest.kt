package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.view.View
import android.widget.Switch
import backend.BackendServer
import com.telmezo.loader.AppStartTest.Companion.click
import com.telmezo.loader.AppStartTest.Companion.views
import com.telmezo.loader.AppStartTest.Companion.waitForTexts
import com.telmezo.loader.ElixirApplication
import com.telmezo.loader.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The screens behind the licence check, composed through MainScreens in a host of their own with
 * the real application's container (login is never passed), and the loader update gate under the
 * start. Robolectric's session commit sends a status broadcast without a status at once; the tests
 * make it the installer's wait for the user and then answer the session's receiver with the
 * status they choose.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var backend: BackendServer
    private val application get() = RuntimeEnvironment.getApplication() as ElixirApplication
    private val container get() = application.appComponent

    @Before
    fun start() {
        backend = startBackend(tmp.root)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("loader.base_url")
    }

    /** MainScreens in a host of its own; it starts with the drawer open, and the drawer opens screen. */
    private fun mainScreens(screen: String): View {
        // Composed in a host of its own; MainScreens starts with the drawer open, so clicking the
        // name opens that screen.
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        host.setContent(BinaryLambda { composer, _ ->
            val c = composer as Composer
            MainScreens(c, remember(c) { EffectHelpers.createScope(c) }, container, activity) {}
        })
        activity.setContentView(host)
        click(host, screen)
        return host
    }

    private fun settings() = runBlocking { container.settingsStore.settings.first() }

    private fun keepRelease(version: String) =
        runBlocking { container.settingsStore.dataStore.update { it.copy(autoUpdateDisabled = true, selectedRelease = version) } }

    /**
     * Runs the main looper task by task until a session was committed (its status broadcast sent)
     * and makes that broadcast the installer's wait for the user, so the install keeps running;
     * waits until the texts on screen are shown, then hands status to the session's receiver.
     * Gives those texts.
     */
    private fun answerInstall(root: View, shown: (List<String>) -> Boolean, status: Int, message: String?): List<String> {
        val looper = shadowOf(Looper.getMainLooper())
        val shadowApp = shadowOf(application)
        // The action is the prefix plus "." and the session id, as checked below.
        fun sent() = shadowApp.broadcastIntents.lastOrNull { it.action.orEmpty().startsWith("com.telmezo.loader.INSTALL_RESULT.") }
        // Runs one task at a time to stop right after the broadcast is sent, before anything
        // answers it; up to 400 steps, sleeping 25 ms when idle.
        for (i in 0 until 400) {
            if (sent() != null) break
            if (looper.isIdle) Thread.sleep(25) else looper.runOneTask()
        }
        // Marked as pending user action so the install keeps waiting instead of ending.
        val action = sent()!!.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).action!!
        val texts = waitForTexts(root, shown)
        assertTrue(application.packageManager.packageInstaller.allSessions.any { action.endsWith("." + it.sessionId) })
        // Cleared so the next call's lastOrNull finds only the next session's broadcast.
        shadowApp.clearBroadcastIntents()
        val intent = Intent(action).putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
        // single() fails unless exactly one receiver is registered for this session's action.
        shadowApp.getReceiversForIntent(intent).single().onReceive(application, intent)
        return texts
    }

    @Test
    fun homeShowsTheExpiredAndNewerBannersForAKeptOldRelease() {
        keepRelease("1.0")
        val root = mainScreens("Home")
        val banners = listOf("The selected version has expired", "A newer version is available", "Check again", "Install 1.0")
        // drop(1) skips the first text on screen.
        assertEquals(banners, waitForTexts(root) { it.drop(1) == banners }.drop(1))
    }

    @Test
    fun homeShowsTheOfflineBannerWhenTheCheckCannotReachTheServer() {
        backend.stop()
        val root = mainScreens("Home")
        val banner = listOf("No versions available", "Check again")
        fun offline() = views(root).any { it.contentDescription == "Offline" }
        // The banner only counts once its Offline icon is shown too.
        assertEquals(banner, waitForTexts(root) { it.drop(1) == banner && offline() }.drop(1))
        assertTrue(offline())
    }

    @Test
    fun versionsListsTheReleasesWithTheirMarksAndTheSwitchPersistsAutoUpdate() {
        keepRelease("1.0")
        val root = mainScreens("Versions")
        // Each release is listed as "version (n)" with its marks after middle dots.
        val releases = listOf("2.0 (1) \u00b7 new \u00b7 beta", "1.0 (1)")
        fun listed(texts: List<String>) = texts.filter { it.startsWith("2.0") || it.startsWith("1.0") }
        assertEquals(releases, listed(waitForTexts(root) { listed(it) == releases }))

        val switch = views(root).filterIsInstance<Switch>().single()
        assertFalse(switch.isChecked)
        switch.performClick()
        // Waits until the setting is persisted and the switch shows it.
        waitForTexts(root) { settings().let { !it.autoUpdateDisabled && it.selectedRelease == "2.0" } && switch.isChecked }
        assertEquals("2.0", settings().selectedRelease)
        assertTrue(switch.isChecked)
    }

    @Test
    fun updateGateInstallsADifferingLoaderThroughASessionAndGoesOnOnceItSucceeds() {
        // The backend serves this file as the loader, which differs from the installed one, so the
        // gate installs it.
        File(tmp.root, "loader.apk").writeText("a newer loader")
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // Progress reaches 100 % before the first answer, which is a conflict failure.
        assertTrue("100 %" in answerInstall(root, { "100 %" in it }, PackageInstaller.STATUS_FAILURE_CONFLICT, "INSTALL_FAILED_CONFLICTING_PROVIDER"))
        val failed = listOf("INSTALL_FAILED_CONFLICTING_PROVIDER", "Retry update", "Continue")
        assertTrue(waitForTexts(root) { it.containsAll(failed) }.containsAll(failed))
        // The download sits in cacheDir with the served content.
        assertEquals("a newer loader", File(application.cacheDir, "loader.apk").readText())

        click(root, "Retry update")
        answerInstall(root, { "100 %" in it }, PackageInstaller.STATUS_SUCCESS, null)
        assertTrue("Log in" in waitForTexts(root) { "Log in" in it })
    }

    @Test
    fun installCardTakesTheSelectedBuildThroughASessionAndReportsEachState() {
        // With the permission granted, the install goes through a session rather than the root
        // shell.
        shadowOf(application.packageManager).setCanRequestPackageInstalls(true)
        val root = mainScreens("Home")
        waitForTexts(root) { "Install 2.0" in it }
        click(root, "Install 2.0")
        waitForTexts(root) { ShadowDialog.getLatestDialog() != null }
        val card = ShadowDialog.getLatestDialog().window!!.decorView
        fun shows(texts: List<String>) = assertEquals(texts, waitForTexts(card) { it == texts })
        shows(listOf("2.0", "None", "Install"))

        click(card, "Install")
        val running = listOf("2.0", "Running")
        // The card shows Running while waiting, then the failure message in place of the state.
        assertEquals(running, answerInstall(card, { it == running }, PackageInstaller.STATUS_FAILURE_INVALID, "INSTALL_PARSE_FAILED_NOT_APK"))
        shows(listOf("2.0", "INSTALL_PARSE_FAILED_NOT_APK", "Install"))
        // The selected build is downloaded into cacheDir as a.apk.
        assertEquals("build a.apk", File(application.cacheDir, "a.apk").readText())

        click(card, "Install")
        answerInstall(card, { it == running }, PackageInstaller.STATUS_SUCCESS, null)
        shows(listOf("2.0", "Done", "Install"))
    }
}
