package unnamed

import com.telmezo.loader.data.api.auth.AuthApi
import com.telmezo.loader.data.api.auth.LoginResponse
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.io.IOException

/**
 * Logs in with a licence key. A failure carries the server's message, or none when the server gave
 * none, so the caller shows its default error message.
 */
class AuthRepository(private val api: AuthApi) {
    private val json = Json { ignoreUnknownKeys = true }

    /** An empty key is not sent. An empty sub type is sent as "external". */
    suspend fun login(key: String, subType: String, unfreezeKey: Boolean, device: DeviceInfo): Result<LoginResponse> {
        if (key.isEmpty()) return Result.failure(IllegalArgumentException("Empty key"))
        return try {
            val response = api.login(key, device.hwid, subType.ifEmpty { "external" }, unfreezeKey, device.description)
            if (response.success) Result.success(response) else Result.failure(IOException(response.message))
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string().orEmpty()
            Result.failure(IOException(runCatching { json.decodeFromString(LoginResponse.serializer(), body).message }.getOrNull()))
        } catch (e: IOException) {
            Result.failure(e)
        }
    }
}
