package com.telmezo.loader.data.api.releases

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Releases of the build. The list calls take the loader's beta flag, the sub type, whether beta
 * builds are wanted and the licence key (left out when null).
 */
interface ReleasesApi {
    @GET("version/check_versions")
    suspend fun checkVersions(
        @Query("beta") beta: Boolean,
        @Query("sub_type") subType: String,
        @Query("beta_builds") betaBuilds: Boolean,
        @Query("key") key: String?
    ): VersionCheckResponse

    @GET("version/list")
    suspend fun getReleases(
        @Query("beta") beta: Boolean,
        @Query("sub_type") subType: String,
        @Query("beta_builds") betaBuilds: Boolean,
        @Query("key") key: String?
    ): List<VersionResponse>

    @GET("version/history")
    suspend fun getHistory(
        @Query("beta") beta: Boolean,
        @Query("sub_type") subType: String,
        @Query("beta_builds") betaBuilds: Boolean,
        @Query("key") key: String?
    ): List<VersionResponse>

    @Streaming
    @GET("version/download/{filename}")
    suspend fun download(
        @Path("filename") filename: String,
        @Header("Range") range: String? = null
    ): Response<ResponseBody>
}
