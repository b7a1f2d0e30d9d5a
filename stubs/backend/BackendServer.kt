package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.nio.channels.Channels
import java.security.MessageDigest

/**
 * Stand-in for the app's backend (`https://backend.example/` in the code): an HTTP server on a
 * free localhost port that serves the releases API and the loader API from [dataDir], which holds
 * `releases.json` (a list of releases, hash optional), the release files and `loader.apk`. Hashes
 * are the SHA-256 of the files served; downloads answer a Range with 206. As a licence server
 * stand-in it refuses every login and validate with 403.
 */
class BackendServer(private val dataDir: File) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendServer {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val name = path.substringAfterLast('/')
        when {
            path.startsWith("/client/") -> send(exchange, 403, """{"success":false,"message":"Licence key refused"}""")
            path == "/version/check_versions" -> send(exchange, 200, """{"success":true,"is_beta_tester":false}""")
            path == "/version/list" || path == "/version/history" -> send(exchange, 200, releases().toString())
            path.startsWith("/version/download/") -> sendFile(exchange, File(dataDir, name))
            path.startsWith("/loader/hash/") -> send(exchange, 200, """{"hash":"${hash(File(dataDir, "loader.$name"))}"}""")
            path.startsWith("/loader/download/") -> sendFile(exchange, File(dataDir, "loader.$name"))
            else -> send(exchange, 404, """{"success":false,"message":"Not found"}""")
        }
    }

    private fun releases() = JsonArray(Json.parseToJsonElement(File(dataDir, "releases.json").readText()).jsonArray.map {
        val release = it.jsonObject
        JsonObject(release + ("hash" to JsonPrimitive(hash(File(dataDir, release.getValue("filename").jsonPrimitive.content)))))
    })

    private fun hash(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Serves [file] whole, or from the first byte a "bytes=N-" Range names with 206. */
    private fun sendFile(exchange: HttpExchange, file: File) {
        if (!file.isFile) return send(exchange, 404, """{"success":false,"message":"Not found"}""")
        val length = file.length()
        val start = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toLongOrNull()
        if (start != null && start >= length) return send(exchange, 416, """{"success":false,"message":"Bad range"}""")
        if (start != null) exchange.responseHeaders.add("Content-Range", "bytes $start-${length - 1}/$length")
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        val from = start ?: 0L
        exchange.sendResponseHeaders(if (start != null) 206 else 200, if (length - from == 0L) -1 else length - from)
        FileInputStream(file).channel.use { channel ->
            val out = Channels.newChannel(exchange.responseBody)
            var position = from
            while (position < length) position += channel.transferTo(position, length - position, out)
        }
    }
}
