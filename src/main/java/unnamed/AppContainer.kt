package unnamed

import android.app.Application
import com.telmezo.loader.data.api.auth.AuthApi
import com.telmezo.loader.data.api.loader.LoaderApi
import com.telmezo.loader.data.api.loader.LoaderDownloadApi
import com.telmezo.loader.data.api.releases.ReleasesApi
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The app's dependencies. Each is built once, on first use, by [ServiceProvider] with its index.
 */
class AppContainer(@JvmField val application: Application) {
    @JvmField val apiLogLevel = HttpLoggingInterceptor.Level.BASIC
    @JvmField val downloadLogLevel = HttpLoggingInterceptor.Level.BASIC
    @JvmField val json: Lazy<Json> = lazy { Json { ignoreUnknownKeys = true } }

    @JvmField val apiClient: Lazy<OkHttpClient> = provide(1)
    @JvmField val downloadClient: Lazy<OkHttpClient> = provide(3)
    val apiRetrofit: Retrofit by provide(4)
    @JvmField val downloadRetrofit: Lazy<Retrofit> = provide(5)
    @JvmField val authApi: Lazy<AuthApi> = provide(6)
    @JvmField val releasesApi: Lazy<ReleasesApi> = provide(8)
    @JvmField val loaderDownloadApi: Lazy<LoaderDownloadApi> = provide(9)
    @JvmField val downloadReleasesApi: Lazy<ReleasesApi> = provide(10)
    @JvmField val loaderApi: Lazy<LoaderApi> = provide(11)

    val settingsStore: ContextStore by provide(0)
    val deviceInfo: DeviceInfo by provide(13)
    val releaseFinder: ReleaseFinder by provide(14)
    val authRepository: AuthRepository by provide(15)
    val serverClient: ServerClient by provide(16)
    val downloadTarget: DownloadTarget by provide(17)
    val loaderController by lazy { LoaderController(settingsStore, serverClient, releaseFinder, Clocks.instance) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> provide(index: Int): Lazy<T> = lazy { ServiceProvider(this, index).invoke() as T }
}
