package com.telmezo.loader

import android.content.ClipboardManager
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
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
import unnamed.startBackend
import com.telmezo.loader.AppStartTest.Companion.waitForTexts

/**
 * Login as a new user would try it, under the start: the base URL points at a server in the test
 * that counts login requests and hands every request on to the backend stand-in, or answers a
 * login itself with 200 and a wrong signature when signedAnswer is set.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val tmp = TemporaryFolder()
    private val logins = AtomicInteger()
    @Volatile private var signedAnswer: String? = null
    private lateinit var backend: BackendServer
    /**
     * Port 0 picks a free port; the real one is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun start() {
        backend = startBackend(tmp.root)
        File(RuntimeEnvironment.getApplication().packageCodePath).copyTo(File(tmp.root, "loader.apk"))
        // use closes each exchange after it is answered, even if forwarding throws.
        server.createContext("/") { exchange -> exchange.use {
            val login = it.requestURI.path.startsWith("/client/login")
            if (login) logins.incrementAndGet()
            val answer = signedAnswer
            // The fixed signature header is added only to login answers built here.
            if (login && answer != null) it.responseHeaders.add("X-Signature", "AAAA")
            // Forwards the path and query unchanged to the backend.
            val conn = URL(backend.url.trimEnd('/') + it.requestURI).openConnection() as HttpURLConnection
            conn.requestMethod = it.requestMethod
            if (it.requestMethod == "POST") {
                conn.doOutput = true
                it.requestBody.copyTo(conn.outputStream)
            }
            // For a login answered here, the backend's response code is never read.
            val code = if (login && answer != null) 200 else conn.responseCode
            // errorStream is null unless the backend answered with an error, so error bodies are
            // passed on too.
            val body = answer?.takeIf { login }?.toByteArray() ?: (conn.errorStream ?: conn.inputStream).readBytes()
            // The length goes out before the body, so the whole body is read into memory first.
            it.sendResponseHeaders(code, body.size.toLong())
            it.responseBody.write(body)
        } }
        server.start()
        // Set after start, so the app only gets the address of a listening server.
        System.setProperty("loader.base_url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        server.stop(0)
        backend.stop()
        System.clearProperty("loader.base_url")
    }

    private fun loginScreen(): View {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        assertTrue(waitForTexts(root) { "Log in" in it }.contains("Log in"))
        return root
    }

    private fun <T : View> find(view: View, type: Class<T>, text: String? = null): T? =
        AppStartTest.views(view).filterIsInstance(type).firstOrNull { text == null || (it as TextView).text.toString() == text }

    /**
     * The label's parent holds the click listener.
     */
    private fun clickLogIn(root: View) = (find(root, TextView::class.java, "Log in")!!.parent as View).performClick()

    @Test
    fun anEmptyKeyIsNotSentAndATypedOneIsSentOnceAndRefused() {
        val root = loginScreen()
        clickLogIn(root)
        // An empty key sends no request, so logins stays 0.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, logins.get())

        val field = find(root, EditText::class.java)!!
        field.setText("AAAA-BBBB")
        // Typed text is drawn fully opaque.
        assertEquals(0xFF, Color.alpha(field.currentTextColor))
        clickLogIn(root)
        val refused = listOf("Licence key refused", "Back to key")
        assertTrue(waitForTexts(root) { it.containsAll(refused) }.containsAll(refused))
        // One press sends exactly one login request.
        assertEquals(1, logins.get())
    }

    @Test
    fun aLoginAnswerWithAWrongSignatureIsRejected() {
        signedAnswer = """{"success":true,"message":"Welcome"}"""
        val root = loginScreen()
        find(root, EditText::class.java)!!.setText("AAAA-BBBB")
        clickLogIn(root)
        val texts = waitForTexts(root) { "Response signature verification failed" in it }
        assertTrue(texts.contains("Response signature verification failed"))
        // The message in the body built here must not be shown.
        assertFalse(texts.contains("Welcome"))
        assertEquals(1, logins.get())
    }

    @Test
    fun cutInTheKeyFieldMovesTheSelectionToTheClipboardAndPasteInsertsItAtTheCursor() {
        val field = find(loginScreen(), EditText::class.java)!!
        field.setText("key-1234")
        // Selects "-12", indexes 3 to 6.
        field.setSelection(3, 6)
        field.onTextContextMenuItem(android.R.id.cut)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("-12", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("key34", field.text.toString())

        field.setSelection(0)
        field.onTextContextMenuItem(android.R.id.paste)
        assertEquals("-12key34", field.text.toString())
        // The cursor lands after the three pasted characters.
        assertEquals(3, field.selectionStart)
    }
}
