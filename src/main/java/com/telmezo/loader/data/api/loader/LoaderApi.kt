package com.telmezo.loader.data.api.loader

import retrofit2.http.GET
import retrofit2.http.Path

interface LoaderApi {

    /**
     * ext fills the path segment; Retrofit URL-encodes it by default.
     */
    @GET("loader/hash/{ext}")
    suspend fun getHash(@Path("ext") ext: String): HashResponse
}
