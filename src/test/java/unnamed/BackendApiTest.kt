package unnamed

import backend.BackendServer
import com.telmezo.loader.ElixirApplication
import com.telmezo.loader.data.api.auth.AuthApi
import com.telmezo.loader.data.api.auth.LoginResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var backend: BackendServer
    /**
     * A getter, so every use reads the component of the current test application.
     */
    private val container get() = (RuntimeEnvironment.getApplication() as ElixirApplication).appComponent

    @Before
    fun start() {
        backend = startBackend(tmp.root)
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared so later tests do not aim at a stopped server.
        System.clearProperty("loader.base_url")
    }

    @Test
    fun serverClientGetsReleasesAndHistoryWithTheFilesHashes() = runBlocking {
        val client = container.serverClient
        val releases = client.fetchReleases(false, "external", false, null).getOrThrow()
        // Order follows releases.json, including both 1.0 entries.
        assertEquals(listOf("2.0", "1.0", "1.0"), releases.map { it.version })
        assertTrue(releases[0].isBeta)
        // The served hash must equal a local FileHashTask over the same file.
        assertEquals(FileHashTask(File(tmp.root, "b.apk"), null, 2).invoke(this), releases[1].hash)
        assertEquals(releases, client.getHistory(false, "external", false, "key").getOrThrow())
    }

    @Test
    fun aRangedDownloadGetsTheRestOfTheFileWith206() = runBlocking {
        val response = container.serverClient.download("a.apk", "bytes=3-")
        assertEquals(206, response.code())
        // a.apk holds "build a.apk"; "bytes=3-" skips "bui", which leaves "ld a.apk".
        assertEquals("ld a.apk", response.body()!!.string())
    }

    @Test
    fun loginIsRefusedWithTheServersMessageAndAnEmptyKeyIsNotSent() = runBlocking {
        // The server's refusal message must reach the caller unchanged.
        val refused = container.authRepository.login("KEY-1", "", false, container.deviceInfo)
        assertEquals("Licence key refused", refused.exceptionOrNull()?.message)
        val unsent = object : AuthApi {
            override suspend fun login(key: String, hwid: String, subType: String, unfreezeKey: Boolean, deviceInformation: String?): LoginResponse =
                throw AssertionError("sent")
        }
        // The stub throws if reached, so an empty key must fail without the request being sent.
        assertTrue(AuthRepository(unsent).login("", "", false, container.deviceInfo).isFailure)
    }
}
