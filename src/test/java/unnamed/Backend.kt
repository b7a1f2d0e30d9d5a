package unnamed

import backend.BackendServer
import java.io.File

/**
 * Starts the stand-in backend on [dir] with three releases: 2.0 (beta, a day old) and 1.0 twice
 * (40 and 41 days old, so expired), and points the app's base URL at it.
 */
fun startBackend(dir: File, now: Long = Clocks.instance()): BackendServer {
    // 86400 is a day in seconds, so now is in seconds; 40 days back is 3 456 000 seconds earlier.
    fun release(version: String, file: String, days: Long, beta: Boolean): String {
        // Each file holds "build " plus its own name; the ranged download test relies on this
        // content.
        File(dir, file).writeText("build $file")
        return """{"version":"$version","game_version":"1","changelog":"","upload_date":${now - days * 86400},""" +
            """"filename":"$file","sub_type":"external","is_beta":$beta}"""
    }
    val releases = listOf(release("2.0", "a.apk", 1, true), release("1.0", "b.apk", 40, false), release("1.0", "c.apk", 41, false))
    File(dir, "releases.json").writeText(releases.joinToString(",", "[", "]"))
    // The property is set after start so it carries the real port.
    return BackendServer(dir).start().also { System.setProperty("loader.base_url", it.url) }
}
