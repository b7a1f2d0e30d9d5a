@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

/** Stage 3's wait for the install status, handed on to kotlinx's cancellable continuation. */
internal typealias mm = CancellableContinuationImpl<Any?>

internal fun mm.r() = initCancellability()

internal fun mm.t(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

/** COROUTINE_SUSPENDED until the continuation is resumed, then its value. */
internal fun mm.q(): Any? = getResult()
