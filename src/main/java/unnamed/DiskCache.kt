package unnamed

import java.io.File

/**
 * A cache folder with its settings; nothing reads it yet.
 */
class DiskCache(val directory: File, val config: CacheConfig)

/** The settings of a [DiskCache]; it has none yet. */
class CacheConfig
