package unnamed

import com.telmezo.loader.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A value derived from the settings; index 4: auto-update is on. */
@Suppress("UNCHECKED_CAST")
class AutoUpdateEnabledFlow<T>(upstream: Flow<UserSettings>, index: Int) : Flow<T> by upstream.map({ !it.autoUpdateDisabled as T })
