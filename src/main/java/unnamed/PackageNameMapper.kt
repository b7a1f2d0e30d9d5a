package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps the package name to whether it is installable: two or more dot-separated Java names. */
class PackageNameMapper(source: Flow<Any?>, val kind: Int) :
    Flow<Any?> by source.map({ (it as String).matches(Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")) })
