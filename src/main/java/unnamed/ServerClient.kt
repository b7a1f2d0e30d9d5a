package unnamed

import com.telmezo.loader.data.api.releases.ReleasesApi
import com.telmezo.loader.data.api.releases.VersionCheckResponse
import com.telmezo.loader.data.api.releases.VersionResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The releases calls, each answering a Result that holds the failure instead of throwing it.
 * Downloads go through [downloadApi], which has no signature check and no write timeout.
 */
class ServerClient(private val api: ReleasesApi, private val downloadApi: ReleasesApi) {
    /**
     * runCatching also catches CancellationException, so a cancelled call comes back as a failed
     * Result instead of rethrowing.
     */
    suspend fun fetchVersions(beta: Boolean, subType: String, betaBuilds: Boolean, key: String?): Result<VersionCheckResponse> =
        runCatching { api.checkVersions(beta, subType, betaBuilds, key) }

    suspend fun fetchReleases(beta: Boolean, subType: String, betaBuilds: Boolean, key: String?): Result<List<VersionResponse>> =
        runCatching { api.getReleases(beta, subType, betaBuilds, key) }

    suspend fun getHistory(beta: Boolean, subType: String, betaBuilds: Boolean, key: String?): Result<List<VersionResponse>> =
        runCatching { api.getHistory(beta, subType, betaBuilds, key) }

    /** The release file [filename], from the byte [range] names when given ("bytes=N-"). */
    suspend fun download(filename: String, range: String?): Response<ResponseBody> = downloadApi.download(filename, range)
}
