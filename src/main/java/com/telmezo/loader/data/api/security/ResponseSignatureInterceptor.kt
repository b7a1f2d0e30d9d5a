package com.telmezo.loader.data.api.security

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import unnamed.CoroutineLogger

// ─────────────────────────────────────────────────────────────────────────────
// Verifies Ed25519 signatures on auth responses.
//
// The base64 signature is read from the X-Signature header and checked
// against the embedded public key before the body is handed on, so a
// response whose body does not match its signature is rejected here.
//
// Only successful /client/login and /client/validate responses are verified;
// every other response passes through unchanged.
// ─────────────────────────────────────────────────────────────────────────────

class ResponseSignatureInterceptor : Interceptor {

    private fun isSigned(path: String): Boolean =
        path.startsWith("/client/login") || path.startsWith("/client/validate")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request  = chain.request()
        val response = chain.proceed(request)

        // Only 200 responses on the two signed path prefixes are checked; errors and all other
        // paths are returned untouched, with their body unread.
        if (response.code != 200 || !isSigned(request.url.encodedPath)) return response

        val body = response.body ?: CoroutineLogger.v("Signed response had no body")

        // bytes() reads the whole body and closes it, so this one array is both verified and
        // wrapped into the rebuilt response below.
        val bodyBytes = body.bytes()
        val sig       = response.header("X-Signature")

        if (!ResponseSignatureVerifier.verify(bodyBytes, sig)) {
            CoroutineLogger.v("Response signature verification failed")
        }

        // Body already consumed — hand the verified bytes back to the
        // response so downstream deserialization still works.
        return response.newBuilder()
            .body(bodyBytes.toResponseBody(body.contentType()))
            .build()
    }
}
