package com.telmezo.loader.data.api.releases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of check_versions; only the beta tester status is read.
 */
@Serializable
data class VersionCheckResponse(
    @SerialName("is_beta_tester")
    val isBetaTester: Boolean = false
)
