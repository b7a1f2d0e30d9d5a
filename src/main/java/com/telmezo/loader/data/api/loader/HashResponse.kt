package com.telmezo.loader.data.api.loader

import kotlinx.serialization.Serializable

/**
 * Only hash is required; missing version fields deserialize as null.
 */
@Serializable
data class HashResponse(
    val hash: String,
    val versionCode: Int? = null,
    val versionName: String? = null
)
