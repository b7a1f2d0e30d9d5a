package com.telmezo.loader.data.api.security

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Every response carries the signature "AAAA", which the test expects verification to reject, so
 * signed paths must fail and unsigned ones must pass through.
 */
class ResponseSignatureInterceptorTest {
    private lateinit var server: HttpServer
    private val client = OkHttpClient.Builder().addInterceptor(ResponseSignatureInterceptor()).build()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which the calls read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"success":true}""".toByteArray()
            exchange.responseHeaders.add("X-Signature", "AAAA")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun get(path: String) =
        client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}$path").build()).execute()

    @Test
    fun signedPathsRejectAWrongSignatureAndOthersPassUnchecked() {
        // The message is compared exactly, so rewording the interceptor's exception breaks this
        // test.
        val failure = assertThrows(IOException::class.java) { get("/client/login/key") }
        assertEquals("Response signature verification failed", failure.message)
        assertThrows(IOException::class.java) { get("/client/validate") }
        get("/loader/hash/apk").use { assertTrue(it.body!!.string().contains("success")) }
    }

    @Test
    fun verifierRefusesMissingOrMalformedSignatures() {
        val body = "{}".toByteArray()
        // Null, blank and non-base64 signatures must all give false rather than throw.
        assertEquals(false, ResponseSignatureVerifier.verify(body, null))
        assertEquals(false, ResponseSignatureVerifier.verify(body, " "))
        assertEquals(false, ResponseSignatureVerifier.verify(body, "not base64!"))
    }
}
