package unnamed

import android.content.Context

/**
 * Tells the version of this installed app, which releases are matched against.
 */
class ReleaseFinder(private val context: Context) {
    /** The installed version name, or null when the package has none. */
    fun currentVersion(): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * Gives the same answer as currentVersion, null included.
     */
    fun current(): String? = currentVersion()
}
