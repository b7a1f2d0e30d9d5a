package com.telmezo.loader.data.api.configs

import kotlinx.serialization.Serializable

/**
 * DTO for a list of configs.
 */
@Serializable
data class ConfigsListResponse(
    override val success: Boolean,
    override val message: String? = null,
    val configs: List<ConfigResponse> = emptyList()
) : BaseResponse
