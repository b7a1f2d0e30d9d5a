package com.telmezo.loader.data.api.loader

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Streaming

interface LoaderDownloadApi {

    @Streaming
    @GET("loader/download/{ext}")
    suspend fun download(
        @Path("ext") ext: String,
        @Header("Range") range: String? = null
    ): Response<ResponseBody>
}
