package com.telmezo.loader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.topjohnwu.superuser.Shell
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.startBackend

/**
 * The start: the real Application and MainActivity with the backend stand-in on localhost, the
 * window saved as target/start.png and the texts on screen printed. `mvn -q test -Dtest=AppStartTest`
 * runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule val tmp = TemporaryFolder()

    @After
    fun stop() {
        // Clearing the property keeps a base URL set by a test from reaching later tests.
        System.clearProperty("loader.base_url")
    }

    @Test
    fun startShowsTheLoginScreenAfterTheGatesAndEndsTheSplash() {
        val backend = startBackend(tmp.root)
        // The installed loader is the one the stand-in serves, so the update gate lets the user on.
        File(RuntimeEnvironment.getApplication().packageCodePath).copyTo(File(tmp.root, "loader.apk"))
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val texts = waitForTexts(activity.window.decorView) { "Log in" in it }
            // createBitmap throws when the decor view has zero width or height.
            val bitmap = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
            activity.window.decorView.draw(Canvas(bitmap))
            // A relative path, resolved against the working directory; target must already exist.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen texts: $texts")
            assertTrue(texts.contains("Log in"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun retryRootAccessAsksANewShellSoRootGrantedAfterARefusalLetsTheUserOn() {
        // Refused: the main shell is started as an unprivileged user.
        Shell.setDefaultBuilder(Shell.Builder.create().setCommands("setpriv", "--reuid=65534", "--regid=65534", "--clear-groups", "sh"))
        Shell.getShell().close()
        val backend = startBackend(tmp.root)
        File(RuntimeEnvironment.getApplication().packageCodePath).copyTo(File(tmp.root, "loader.apk"))
        try {
            val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
            assertTrue("Retry root access" in waitForTexts(root) { "Retry root access" in it })
            // The default builder is restored before the retry, so the new shell gets root.
            Shell.setDefaultBuilder(Shell.Builder.create())
            click(root, "Retry root access")
            assertTrue("Log in" in waitForTexts(root) { "Log in" in it })
        } finally {
            backend.stop()
            // Closes any cached shell so later tests start with a new one.
            Shell.getCachedShell()?.close()
        }
    }

    @Test
    fun savedLanguageSetsTheLocaleAndNoneKeepsTheSystemOne() {
        // The cast fails unless the Robolectric application is ElixirApplication.
        val app = RuntimeEnvironment.getApplication() as ElixirApplication
        fun localeWith(settings: UserSettings): Locale {
            // runBlocking ensures the settings are written before the activity reads them.
            kotlinx.coroutines.runBlocking { app.appComponent.settingsStore.dataStore.updateData { settings } }
            // create() alone is enough for the locale to be applied to resources.
            return Robolectric.buildActivity(MainActivity::class.java).create().get().resources.configuration.locales[0]
        }
        val system = app.resources.configuration.locales[0]
        assertEquals("ru", localeWith(UserSettings(language = 3, isLanguageInitialized = true)).language)
        assertEquals("en", localeWith(UserSettings(language = 9, isLanguageInitialized = true)).language)
        // The same language without isLanguageInitialized keeps the system locale.
        assertEquals(system, localeWith(UserSettings(language = 3)))
    }

    companion object {
        /** Lets the main looper and the background work run until the texts on screen pass done. */
        fun waitForTexts(root: View, done: (List<String>) -> Boolean): List<String> {
            var texts = emptyList<String>()
            // At most 200 rounds 50 ms apart, about 10 s, before it gives up and returns the last
            // texts.
            for (i in 0 until 200) {
                // idle runs the queued main-looper tasks, and the sleep gives background threads
                // time.
                shadowOf(Looper.getMainLooper()).idle()
                texts = texts(root)
                if (done(texts)) break
                Thread.sleep(50)
            }
            return texts
        }

        /**
         * Depth-first, with each parent before its children.
         */
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        /** Clicks the clickable view that holds the text. */
        fun click(root: View, text: String) {
            // first throws NoSuchElementException when no TextView has exactly this text.
            var view = views(root).first { it is TextView && it.text.toString() == text }
            // Climbs to the first ancestor with a click listener; the cast throws once the parent
            // is not a View.
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }

        /**
         * Collects only TextView texts, which includes EditText.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
