package unnamed

import android.content.Context

/**
 * A service bound to the application context; nothing calls it yet.
 */
class ContextService(val context: Context)
