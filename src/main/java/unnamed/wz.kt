package unnamed

import kotlinx.coroutines.Dispatchers

object wz {
    /** Where file work runs. */
    @JvmField
    val d = Dispatchers.IO
}
