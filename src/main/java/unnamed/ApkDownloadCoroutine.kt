package unnamed

import android.util.Log
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection

class ApkDownloadCoroutine(
    val target: DownloadTarget,
    val progressCallback: (Any?) -> Any?,
) {

  suspend fun download() {
    val file = target.file
    // The first attempt starts empty; later attempts resume from whatever bytes the file already
    // holds.
    file.delete()
    var expectedBytes = -1L
    // Reconnects because of a slow transfer are limited across all attempts
    var slowReconnects = 0

    for (attempt in 1..30) {
      try {
        val resumeFrom = if (file.exists()) file.length() else 0L
        var start = resumeFrom
        val rangeHeader = if (resumeFrom > 0L) "bytes=$resumeFrom-" else null
        val response = target.api.download("apk", rangeHeader)
        if (!response.isSuccessful) {
          throw IOException("download: HTTP ${response.code()}")
        }
        // The server ignored the range request, so start over
        if (rangeHeader != null && response.code() != HttpURLConnection.HTTP_PARTIAL) {
          file.delete()
          start = 0L
        }
        val body = response.body() ?: throw IOException("download: empty body")
        // Fixed once known. A 206 body covers only the rest, so bytes on disk are added: 4,000 on
        // disk plus a 6,000 body gives 10,000. An unknown length (-1) stays negative and is tried
        // again next attempt.
        if (expectedBytes < 0L) {
          var contentLength = body.contentLength()
          if (start > 0L && contentLength > 0L) contentLength += start
          expectedBytes = contentLength
        }
        var downloadedBytes = start
        val startTime = System.currentTimeMillis()
        var reconnect = false

        body.byteStream().use { input ->
          FileOutputStream(file, downloadedBytes > 0L).use { output ->
            val buffer = ByteArray(65536)

            var lastProgressTime = startTime
            var lastProgressBytes = start
            var decision: RetryDecision
            while (true) {
              val bytesRead = input.read(buffer)
              if (bytesRead == -1)
                  break
              output.write(buffer, 0, bytesRead)
              downloadedBytes += bytesRead
              if (expectedBytes > 0L) {
                val progress =
                        downloadedBytes.toFloat() / expectedBytes.toFloat()
                progressCallback(progress.coerceIn(0f, 1f))
              }
              val currentTime = System.currentTimeMillis()

              if (downloadedBytes > lastProgressBytes) {
                lastProgressBytes = downloadedBytes
                lastProgressTime = currentTime
              }

              decision = when {
                currentTime - lastProgressTime >= 20_000L -> RetryDecision.RECONNECT_STALL
                // Slow means under 500,000 bytes/s averaged over this attempt after 12 s;
                // 5,000,000 bytes in 12 s is about 416,667 bytes/s.
                currentTime - startTime >= 12_000L && (downloadedBytes - start) * 1_000.0 / (currentTime - startTime) < 500_000.0 -> RetryDecision.RECONNECT_SLOW
                else -> RetryDecision.CONTINUE
              }

              when (decision) {
                RetryDecision.CONTINUE -> {}
                RetryDecision.RECONNECT_SLOW -> {
                  // After 8 slow reconnects, a slow transfer just keeps reading.
                  if (slowReconnects < 8) {
                    slowReconnects++
                    reconnect = true
                    break
                  }
                }
                RetryDecision.RECONNECT_STALL -> {
                  reconnect = true
                  break
                }
              }
            }
          }
        }
        // Finished only when the length is known and reached.
        if (1 <= expectedBytes && expectedBytes <= downloadedBytes) return
        // Resume with a new request after a reconnect or when the body ended early
        if (!reconnect && !(expectedBytes > 0L && downloadedBytes < expectedBytes)) return
      } catch (e: IOException) {
        if (attempt >= 30) throw e
        Log.w("ElixirLoader/" + "Loader", "download attempt $attempt failed, resuming", e)
      }
    }
    // Reached when the 30th attempt ends in a reconnect or a short body; the file is incomplete.
    Logger.error("download: too many retries")
    throw IOException("download: too many retries")
  }
}
