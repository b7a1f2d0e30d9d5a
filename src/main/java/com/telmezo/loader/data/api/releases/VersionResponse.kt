package com.telmezo.loader.data.api.releases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A single release entry as returned by the releases API.

@Serializable
data class VersionResponse(
    val version: String,

    @SerialName("game_version")
    val gameVersion: String,

    val changelog: String,

    @SerialName("upload_date")
    val uploadDate: Long,

    val filename: String,

    val hash: String,

    @SerialName("sub_type")
    val subType: String,

    @SerialName("is_beta")
    val isBeta: Boolean = false
)
