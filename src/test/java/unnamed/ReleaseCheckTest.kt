package unnamed

import android.os.Looper
import backend.BackendServer
import com.telmezo.loader.ElixirApplication
import com.telmezo.loader.UserSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReleaseCheckTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var backend: BackendServer
    /**
     * A getter, so every access reads the current application's component.
     */
    private val container get() = (RuntimeEnvironment.getApplication() as ElixirApplication).appComponent

    @Before
    fun start() {
        backend = startBackend(tmp.root)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("loader.base_url")
    }

    /**
     * The clock lambda always returns the fixed now, so expiry can be tested at a later time.
     */
    private fun controller(now: Long = Clocks.instance()) =
        LoaderController(container.settingsStore, container.serverClient, container.releaseFinder) { now }

    private fun saved(): UserSettings = runBlocking { container.settingsStore.settings.first() }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 10 s, idling the main looper every 20 ms; at the deadline it returns
        // without failing, and callers assert.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun versions(installDir: File) =
        VersionsViewModel(container, container.serverClient, installDir, container.releaseFinder).also { model ->
            waitFor { model.versionsFlow.value !is VersionsLoading }
        }

    @Test
    fun withAutoUpdateOffTheSelectedReleaseStaysAndIsReportedExpiredAndOutdated() = runBlocking {
        container.settingsStore.dataStore.update { it.copy(autoUpdateDisabled = true, selectedRelease = "1.0") }
        val ctl = controller()
        // With auto update off, "1.0" stays selected but is flagged stale and outdated.
        UpdateCheckJob(ctl).run()
        assertTrue(ctl.staleReleaseFlag.value)
        assertTrue(ctl.updateAvailableFlag.value)
        assertFalse(ctl.releaseFlag.value)
        assertEquals("1.0", saved().selectedRelease)
    }

    @Test
    fun withAutoUpdateOnTheNewestValidReleaseIsAppliedAndNoneOnceAllExpired() = runBlocking {
        val ctl = controller()
        UpdateCheckJob(ctl).run()
        assertEquals("2.0", ctl.latestName)
        assertEquals("2.0", saved().selectedRelease)
        assertFalse(ctl.releaseFlag.value || ctl.staleReleaseFlag.value || ctl.updateAvailableFlag.value)
        // 60 * 86400 = 5,184,000 past now; by then every release has expired, so the selection is
        // cleared to "".
        val later = controller(Clocks.instance() + 60L * 86400)
        UpdateCheckJob(later).run()
        assertTrue(later.releaseFlag.value)
        assertEquals("", saved().selectedRelease)
    }

    @Test
    fun theListHasDistinctVersionsWithTheirMarks() {
        val state = versions(File(tmp.root, "b.apk")).versionsFlow.value as VersionsLoaded
        // One entry per version, newest first.
        assertEquals(listOf("2.0", "1.0"), state.items.map { it.version })
        val (newest, older) = state.items
        assertTrue(newest.isNew && newest.isBeta && newest.isSelected && !newest.isInstalled)
        assertTrue(!older.isNew && !older.isBeta && !older.isSelected && older.isInstalled)
    }

    @Test
    fun turningAutoUpdateOnPersistsTheNewestValidRelease() {
        runBlocking { container.settingsStore.dataStore.update { it.copy(autoUpdateDisabled = true, selectedRelease = "1.0") } }
        val model = versions(File(tmp.root, "none"))
        model.setAutoUpdate(true)
        waitFor { saved().selectedRelease == "2.0" }
        assertEquals("2.0", saved().selectedRelease)
    }

    @Test
    fun offlineTheCheckKeepsNoReleasesAndTheListShowsAnError() {
        // Stopped before the check, so the server is unreachable; releases stays null rather than
        // empty.
        backend.stop()
        val ctl = controller()
        runBlocking { UpdateCheckJob(ctl).run() }
        assertNull(ctl.releases)
        assertTrue(versions(File(tmp.root, "none")).versionsFlow.value is VersionsError)
    }
}
