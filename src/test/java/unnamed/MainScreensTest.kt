package unnamed

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.telmezo.loader.AppStartTest.Companion.texts
import com.telmezo.loader.AppStartTest.Companion.views
import com.telmezo.loader.ElixirApplication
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The main screens behind login, composed in the activity with the real app's component. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreensTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var backend: BackendServer
    private lateinit var activity: BaseActivity
    private lateinit var app: AppContainer
    private var loggedOut = false

    /** Types the picked files by their extension. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        /**
         * The type comes from the text after the first '.' in the path, so "/beep.ogg" gives
         * audio/ogg; any other extension gives null.
         */
        override fun getType(uri: Uri) = mapOf("ogg" to "audio/ogg", "png" to "image/png", "txt" to "text/plain")[uri.path!!.substringAfter('.')]
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun show() {
        backend = startBackend(tmp.root)
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        app = (activity.application as ElixirApplication).appComponent
        activity.setContentView(ComposeHostView(activity).apply {
            setContent { composer, _ ->
                val c = composer as Composer
                // remember(c) keeps one scope across recompositions.
                MainScreens(c, remember(c) { EffectHelpers.createScope(c) }, app, activity) { loggedOut = true }
                Unit
            }
        })
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared so this test's backend URL does not carry into the next test.
        System.clearProperty("loader.base_url")
    }

    /**
     * Shown dialogs have windows of their own, so their decor views are searched along with the
     * activity's.
     */
    private fun roots(): List<View> = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** The texts on screen once the looper and background work have run until done passes. */
    private fun screen(done: (List<String>) -> Boolean = { true }): List<String> {
        // Up to 100 passes 50 ms apart. If done never holds, the last texts are returned anyway,
        // so callers assert on the result.
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = roots().flatMap { texts(it) }
            if (done(texts)) break
            Thread.sleep(50)
        }
        return texts
    }

    private fun click(text: String) {
        screen { text in it }
        var view = roots().flatMap { views(it) }.first { it is android.widget.TextView && it.text.toString() == text }
        // The matched text view may not take clicks itself; the click goes to its nearest
        // clickable ancestor.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun open(screen: String) {
        click("\u2630 Loader")
        click(screen)
    }

    @Test
    fun drawerListsTheScreensAndSwitchesThroughTheBackStackAndBackReturns() {
        val drawer = listOf("Loader", "Home", "Versions", "Resources", "Info")
        // The drawer is open at start and lists exactly these texts.
        assertEquals(drawer, screen { it == drawer })
        click("Resources")
        val kinds = listOf("Sounds", "Images", "Avatars", "Import")
        assertTrue(screen { it.containsAll(kinds) }.containsAll(kinds))
        open("Info")
        assertTrue("Log out" in screen { "Log out" in it })
        // Back pops Info, then Resources, back to Home; only a back with nothing left to pop
        // finishes the activity.
        activity.onBackPressed()
        assertTrue("Sounds" in screen { "Sounds" in it })
        activity.onBackPressed()
        assertTrue("Check again" in screen { "Check again" in it })
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun importListsEachFileUnderItsKindAFailureShowsItsErrorAndDeleteNeedsConfirm() {
        Robolectric.setupContentProvider(Files::class.java, "files")
        fun png(name: String, width: Int) = File(activity.cacheDir, name).outputStream()
            .use { Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(activity.cacheDir, "beep.ogg").writeText("sound")
        File(activity.cacheDir, "notes.txt").writeText("text")
        // A 3×2 and a 2×2 image; the listing expects the wide one under Images and the square one
        // under Avatars.
        png("wide.png", 3)
        png("face.png", 2)
        click("Resources")
        for (name in listOf("beep.ogg", "wide.png", "face.png", "notes.txt")) {
            click("Import")
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
            val uri = Uri.parse("content://files/$name")
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { File(activity.cacheDir, name).inputStream() }
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            // notes.txt is text/plain and gets no success; its error is checked after the loop.
            if (name != "notes.txt") assertTrue("Success" in screen { name in it && "Success" in it })
        }
        val files = listOf("Sounds", "beep.ogg", "Images", "wide.png", "Avatars", "face.png")
        // Keeps the kind headings and any text with a dot, which are the file names.
        fun shownFiles(texts: List<String>) = texts.filter { it in listOf("Sounds", "Images", "Avatars") || '.' in it }
        val listed = screen { "Unsupported file type: text/plain" in it && shownFiles(it) == files }
        assertEquals(files, shownFiles(listed))
        assertTrue("Unsupported file type: text/plain" in listed)

        click("beep.ogg")
        click("Cancel")
        // Cancel leaves the file listed; Delete removes it from the screen and from filesDir.
        assertTrue("beep.ogg" in screen { "Delete" !in it })
        click("beep.ogg")
        click("Delete")
        assertFalse("beep.ogg" in screen { "beep.ogg" !in it })
        assertFalse(File(activity.filesDir, "resources/sounds/beep.ogg").exists())
    }

    @Test
    fun logOutAfterConfirmClearsTheSavedKeyAndCancelKeepsIt() {
        val store = app.settingsStore.dataStore
        runBlocking { store.updateData { it.copy(savedKey = "key") } }
        click("Info")
        click("Log out")
        click("Cancel")
        // Waits for the dialog to close before checking that Cancel did not log out.
        screen { "OK" !in it }
        assertFalse(loggedOut)
        click("Log out")
        click("OK")
        screen { loggedOut }
        assertTrue(loggedOut)
        // Logging out leaves savedKey as the empty string.
        assertEquals("", runBlocking { app.settingsStore.settings.first() }.savedKey)
    }
}
