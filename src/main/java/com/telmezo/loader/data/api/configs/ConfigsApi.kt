package com.telmezo.loader.data.api.configs

/**
 * The configs service; no caller uses an endpoint of it yet.
 */
interface ConfigsApi
