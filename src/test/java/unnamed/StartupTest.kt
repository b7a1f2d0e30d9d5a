package unnamed

import com.telmezo.loader.ElixirApplication
import com.telmezo.loader.UserSettings
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Test
    fun theSettingsBlockReadsWhatTheStoreSaved() {
        val app = RuntimeEnvironment.getApplication() as ElixirApplication
        // The save completes in its own runBlocking before the read starts.
        runBlocking { app.appComponent.settingsStore.dataStore.update { it.copy(language = 3, isLanguageInitialized = true) } }
        // SuspendBlock is passed as runBlocking's block; the cast expects it to return the
        // settings just saved.
        val read = runBlocking(EmptyCoroutineContext, SuspendBlock(app, null, 8)) as UserSettings
        assertEquals(UserSettings(language = 3, isLanguageInitialized = true), read)
    }
}
