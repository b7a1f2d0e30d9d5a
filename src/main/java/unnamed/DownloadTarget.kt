package unnamed

import com.telmezo.loader.data.api.loader.LoaderApi
import com.telmezo.loader.data.api.loader.LoaderDownloadApi
import java.io.File

/**
 * Where the loader's own update comes from (api) and goes to (file, in the cache directory).
 */
class DownloadTarget(
    val loaderApi: LoaderApi,
    val api: LoaderDownloadApi,
    val codePath: String,
    cacheDir: File,
) {
  val file = File(cacheDir, "loader.apk")
}
