package com.telmezo.loader.data.api.configs

import kotlinx.serialization.Serializable

/**
 * Shared shape for serializable API replies: a success flag plus an optional message.
 */
@Serializable
sealed interface BaseResponse {
    val success: Boolean
    val message: String?
}
