package com.telmezo.loader.data.api.auth

import kotlinx.serialization.Serializable

/**
 * The answer of /client/login; a refusal carries success false and the server's message.
 */
@Serializable
data class LoginResponse(
    val success: Boolean,
    val message: String? = null
)
