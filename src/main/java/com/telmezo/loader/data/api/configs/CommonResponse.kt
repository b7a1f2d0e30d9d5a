package com.telmezo.loader.data.api.configs

import kotlinx.serialization.Serializable

/**
 * Minimal BaseResponse; message decodes to null when the reply omits it.
 */
@Serializable
data class CommonResponse(
    override val success: Boolean,
    override val message: String? = null
) : BaseResponse
