/*
 * Lazy factory for the app's object graph. Each ServiceProvider pairs the shared AppContainer with
 * an index, and invoke builds the object for that index. Objects are chained through the
 * container's holders: the Retrofit indices read the container's HTTP clients, the API indices
 * read the Retrofit instances, and the repositories read the API values. Asking for a repository
 * therefore builds its whole chain on first use. Indices 0 to 16 each have their own branch, and
 * every other index builds the DownloadTarget.
 */
package unnamed;

import com.telmezo.loader.data.api.auth.AuthApi;
import com.telmezo.loader.data.api.configs.ConfigsApi;
import com.telmezo.loader.data.api.loader.LoaderApi;
import com.telmezo.loader.data.api.loader.LoaderDownloadApi;
import com.telmezo.loader.data.api.net.FragmentedSocketFactory;
import com.telmezo.loader.data.api.releases.ReleasesApi;
import com.telmezo.loader.data.api.security.ResponseSignatureInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ServiceProvider implements Producer {
    public final AppContainer module;
    public final int index;

    public ServiceProvider(final AppContainer module, final int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        AppContainer module = this.module;

        switch (this.index) {
            case 0: {
                return new ContextStore(module.application);
            }
            case 1: {
                // The response-signature interceptor is added before the logging interceptor, so
                // in OkHttp's application chain it wraps the logging step.
                final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .socketFactory(new FragmentedSocketFactory())
                        .addInterceptor(new ResponseSignatureInterceptor());
                final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // The logging verbosity comes from the container's apiLogLevel, which keeps API
                // logging separate from download logging.
                httpLoggingInterceptor.level(module.apiLogLevel);

                OkHttpClient okHttpClient = builder.addInterceptor(httpLoggingInterceptor)
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .build();

                return okHttpClient;
            }
            case 2: {
                final File cacheDir = module.application.getCacheDir();
                // getClass is a null check: it throws NullPointerException here if getCacheDir
                // returned null, before DiskCache receives it.
                cacheDir.getClass();

                return new DiskCache(cacheDir, new CacheConfig());
            }
            case 3: {
                // This is the download client. It has no signature interceptor and logs at
                // downloadLogLevel.
                final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .socketFactory(new FragmentedSocketFactory());

                final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.level(module.downloadLogLevel);

                return builder.addInterceptor(httpLoggingInterceptor)
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(0L, TimeUnit.SECONDS)
                        .build();
            }
            case 4: {
                final MediaType json = MediaType.Companion.get("application/json");

                // The base URL can be overridden with the loader.base_url system property. Bodies
                // are converted as application/json through kotlinx serialization, using the
                // container's Json instance.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("loader.base_url", "https://backend.example/"))
                        .client((OkHttpClient) module.apiClient.getValue())
                        .addConverterFactory(KotlinSerializationConverterFactory.create((Json) module.json.getValue(), json))
                        .build();

                return retrofit;
            }
            case 5: {
                // The download Retrofit uses the same base URL property but registers no converter
                // factory, only the download client.
                return new Retrofit.Builder().baseUrl(System.getProperty("loader.base_url", "https://backend.example/"))
                        .client(module.downloadClient.getValue())
                        .build();
            }
            case 6: {
                // Indices 6, 7, 8 and 11 create interfaces from the JSON Retrofit via
                // getApiRetrofit, while 9 and 10 use the download Retrofit. ReleasesApi is
                // therefore created twice, once on each Retrofit.
                return (AuthApi) module.getApiRetrofit().create(AuthApi.class);
            }
            case 7: {
                return module.getApiRetrofit().create(ConfigsApi.class);
            }
            case 8: {
                return module.getApiRetrofit().create(ReleasesApi.class);
            }
            case 9: {
                return module.downloadRetrofit.getValue().create(LoaderDownloadApi.class);
            }
            case 10: {
                return module.downloadRetrofit.getValue().create(ReleasesApi.class);
            }
            case 11: {
                return module.getApiRetrofit().create(LoaderApi.class);
            }
            case 12: {
                return new ContextService(module.application);
            }
            case 13: {
                return new DeviceInfo(module.application);
            }
            case 14: {
                return new ReleaseFinder(module.application);
            }
            case 15: {
                // Repositories take their APIs from the container's lazy holders, so each API is
                // built at most as often as those holders allow.
                return new AuthRepository((AuthApi) module.authApi.getValue());
            }
            case 16: {
                // ServerClient receives both ReleasesApi holders, releasesApi and
                // downloadReleasesApi.
                return new ServerClient(module.releasesApi.getValue(), module.downloadReleasesApi.getValue());
            }
            default: {
                // The default branch handles every index not listed above. It needs both loader
                // APIs, the package code path and the cache directory.
                final LoaderApi loaderApi = module.loaderApi.getValue();
                final LoaderDownloadApi loaderDownloadApi = module.loaderDownloadApi.getValue();
                final String codePath = module.application.getPackageCodePath();
                // Like the cache directory below, the code path is null-checked through getClass
                // before it reaches DownloadTarget.
                codePath.getClass();
                final File cacheDir = module.application.getCacheDir();
                cacheDir.getClass();
                return new DownloadTarget(loaderApi, loaderDownloadApi, codePath, cacheDir);
            }
        }
    }
}
