package unnamed

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import com.telmezo.loader.data.api.loader.LoaderApi
import com.telmezo.loader.data.api.loader.LoaderDownloadApi
import java.io.IOException
import java.net.InetSocketAddress
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

// The plain Application until the app's own class leaves the pom's exclude list.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApkDownloadCoroutineTest {
  /** Serves handler at the download path and hands block a target on that server. */
  private fun withServer(handler: HttpHandler, block: (DownloadTarget) -> Unit) {
    // Port 0 lets the system pick a free port, so parallel runs do not collide.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/loader/download/apk", handler)
    server.start()
    try {
      val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").build()
      block(DownloadTarget(retrofit.create(LoaderApi::class.java),
          retrofit.create(LoaderDownloadApi::class.java), "", RuntimeEnvironment.getApplication().cacheDir))
    } finally {
      // Stopped in finally so a failed assertion inside block does not leave the port bound.
      server.stop(0)
    }
  }

  @Test
  fun resumesWithRangeAfterACutAndReportsProgress() {
    val data = Random(1).nextBytes(200_000)
    val ranges = mutableListOf<String?>()
    withServer({ exchange ->
      val range = exchange.requestHeaders.getFirst("Range")
      ranges += range
      // The first request carries no Range header; a resumed one asks for "bytes=N-".
      if (range == null) {
        // Announces the whole file, sends half, then drops the connection.
        exchange.sendResponseHeaders(200, data.size.toLong())
        exchange.responseBody.write(data, 0, 100_000)
        exchange.responseBody.flush()
        // Closing may throw because fewer bytes went out than were announced; the cut is the
        // point, so the error is swallowed.
        try { exchange.close() } catch (_: IOException) {}
      } else {
        // Parses only the open-ended "bytes=N-" form; any other form throws NumberFormatException
        // and fails the test.
        val from = range.removePrefix("bytes=").removeSuffix("-").toInt()
        exchange.sendResponseHeaders(206, (data.size - from).toLong())
        exchange.responseBody.use { it.write(data, from, data.size - from) }
      }
    }) { target ->
      val progress = mutableListOf<Float>()
      // The listener is typed (Any?) -> Any? to fit the constructor; each progress value must be a
      // Float or the cast throws.
      val listener = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? { progress += p1 as Float; return Unit }
      }
      runBlocking { ApkDownloadCoroutine(target, listener).download() }

      // Exactly one resume, starting at the 100 000 bytes the cut request delivered.
      assertEquals(listOf(null, "bytes=100000-"), ranges)
      assertArrayEquals(data, target.file.readBytes())
      // A list equal to its sorted copy proves progress never went backwards.
      assertEquals(progress.sorted(), progress)
      assertEquals(1f, progress.last())
    }
  }

  @Test
  fun failsWhenEveryAttemptEndsShortOfTheLength() {
    withServer({ exchange ->
      if (exchange.requestHeaders.getFirst("Range") == null) {
        // Announces 100 bytes, sends one, then drops the connection.
        exchange.sendResponseHeaders(200, 100)
        exchange.responseBody.write(1)
        exchange.responseBody.flush()
        try { exchange.close() } catch (_: IOException) {}
      } else {
        // Each resume gets one more byte in a complete body.
        exchange.sendResponseHeaders(206, 1)
        exchange.responseBody.use { it.write(1) }
      }
    }) { target ->
      val listener = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = Unit
      }
      // The total grows by one byte per attempt, so a bounded number of attempts stays short of
      // 100 bytes and must raise IOException; unbounded retries would hang here.
      assertThrows(IOException::class.java) { runBlocking { ApkDownloadCoroutine(target, listener).download() } }
    }
  }
}
