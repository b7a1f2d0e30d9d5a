package com.telmezo.loader

import kotlinx.serialization.Serializable

/**
 * The user's saved settings, kept as JSON in the app's files by [unnamed.ContextStore]. Every field
 * has a default, so a missing or older file still reads.
 */
@Serializable
data class UserSettings(
    val language: Int = 0,
    val isLanguageInitialized: Boolean = false,
    val savedKey: String = "",
    val subType: String = "",
    val betaBuilds: Boolean = false,
    val isBetaTester: Boolean = false,
    val selectedRelease: String = "",
    val autoUpdateDisabled: Boolean = false,
)
