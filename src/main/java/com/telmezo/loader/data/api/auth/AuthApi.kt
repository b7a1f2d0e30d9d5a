/*
 * Declares the Retrofit login call, a form-encoded POST. The key goes into the URL path, the other
 * values are sent as form fields, and the reply is parsed into LoginResponse.
 */
package com.telmezo.loader.data.api.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {
    @FormUrlEncoded
    @POST("client/login/{key}")
    suspend fun login(
        @Path("key") key: String,
        @Field("hwid") hwid: String,
        @Field("sub_type") subType: String,
        @Field("unfreeze_key") unfreezeKey: Boolean,
        @Field("device_information") deviceInformation: String? = null,
    ): LoginResponse
}
