/*
 * Holds one config record decoded by kotlinx.serialization, mapping the snake_case keys sub_type
 * and share_code to camelCase properties.
 */
package com.telmezo.loader.data.api.configs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The share_code key may be absent and then decodes to null; every other field is required in the
 * input.
 */
@Serializable
data class ConfigResponse(
    val id: Int,
    val name: String,
    val data: String,
    @SerialName("sub_type") val subType: String,
    @SerialName("share_code") val shareCode: String? = null,
    val public: Boolean
)
