package com.telmezo.loader.data.api.security

import net.i2p.crypto.eddsa.EdDSAEngine
import net.i2p.crypto.eddsa.EdDSAPublicKey
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * Holds the decoded [EdDSAPublicKey] and verifies signatures on response
 * bodies.
 */
object ResponseSignatureVerifier {

    /**
     * The server's Ed25519 public key, base64-encoded.
     */
    private const val PUBLIC_KEY_B64 = "MCowBQYDK2VwAyEAB+mbCZz5Iz/qbLtuv4/8BwE/s+gmoQPWmZGjKZ66MZI="

    // Decoded once, on first use.
    private val publicKey: EdDSAPublicKey by lazy { loadPublicKey() }

    /**
     * Decode [PUBLIC_KEY_B64] into an [EdDSAPublicKey] usable by the engine.
     * The base64'd content is a DER SubjectPublicKeyInfo for an Ed25519 key.
     */
    private fun loadPublicKey(): EdDSAPublicKey {
        val der = Base64.getDecoder().decode(PUBLIC_KEY_B64)
        val spec = X509EncodedKeySpec(der)
        return EdDSAPublicKey(spec)
    }

    /**
     * Verify [bodyBytes] against [signatureHeader] using the server's public key.
     * Returns true iff the signature is valid for these exact bytes.
     * Returns false on a missing, blank or malformed signature or any mismatch.
     */
    fun verify(bodyBytes: ByteArray, signatureHeader: String?): Boolean {
        // A null or blank header fails here, before the key is loaded or anything is decoded.
        if (signatureHeader.isNullOrBlank()) return false
        return try {
            val sigBytes = Base64.getDecoder().decode(signatureHeader)
            // Ed25519 hashes with SHA-512 internally. A new engine on each call means concurrent
            // calls share no signature state.
            val sig: Signature = EdDSAEngine(MessageDigest.getInstance("SHA-512"))
            sig.initVerify(publicKey)
            sig.update(bodyBytes)
            sig.verify(sigBytes)
        } catch (e: Exception) {
            // Bad base64, a wrong-length signature, or a key that fails to load all return false
            // instead of throwing.
            false
        }
    }
}
