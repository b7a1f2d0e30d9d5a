package unnamed

import com.telmezo.loader.data.api.loader.LoaderApi
import com.telmezo.loader.data.api.loader.LoaderDownloadApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The loader's own update: the server's build is compared with the installed one at [codePath]
 * by hash, and downloaded through [api] into [file] in the cache.
 */
class DownloadTarget(val loaderApi: LoaderApi, val api: LoaderDownloadApi, val codePath: String, val cacheDir: File) {
    /**
     * The name is fixed, so each download replaces the last one in the cache. The installed APK is
     * hashed on the IO dispatcher because it is read whole; the result must match the server's
     * lowercase hex form.
     */
    val file = File(cacheDir, "loader.apk")

    /** True when the server's loader differs from the installed one. */
    suspend fun updateAvailable(): Boolean =
        loaderApi.getHash("apk").hash != withContext(Dispatchers.IO, FileHashTask(File(codePath), null, 2))
}
