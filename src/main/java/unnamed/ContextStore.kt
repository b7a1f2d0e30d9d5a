package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.telmezo.loader.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * The saved [UserSettings], kept as JSON in the app's files through a DataStore.
 */
class ContextStore(context: Context) {
    /**
     * DataStore allows only one active instance per file, so a second ContextStore over
     * settings.json in one process fails.
     */
    val dataStore: DataStore<UserSettings> =
        DataStoreFactory.create(SettingsSerializer) { File(context.filesDir, "settings.json") }

    val settings: Flow<UserSettings> = dataStore.data

    /** Stores [version] as the selected release. */
    suspend fun applyRelease(version: String) {
        // updateData is an atomic read-modify-write, so concurrent calls never overwrite each
        // other's changes.
        dataStore.update { it.copy(selectedRelease = version) }
    }

    private object SettingsSerializer : Serializer<UserSettings> {
        /**
         * Unknown keys are skipped, so a file holding fields that UserSettings lacks still reads.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Returned while settings.json does not exist yet.
         */
        override val defaultValue = UserSettings()

        override suspend fun readFrom(input: InputStream): UserSettings =
            json.decodeFromString(UserSettings.serializer(), input.readBytes().decodeToString())

        override suspend fun writeTo(t: UserSettings, output: OutputStream) =
            output.write(json.encodeToString(UserSettings.serializer(), t).encodeToByteArray())
    }
}

/** Replaces the stored value by what [transform] makes of it. */
suspend fun <T> DataStore<T>.update(transform: suspend (T) -> T): T = updateData(transform)
