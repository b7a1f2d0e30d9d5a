@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

/** Stage 3's wait for the install status, handed on to kotlinx's cancellable continuation. */
internal typealias mm = CancellableContinuationImpl<Any?>

/** Stage 3 names the resume mode first, kotlinx's constructor the delegate. */
internal fun mm(resumeMode: Int, delegate: Continuation<Any?>): mm = CancellableContinuationImpl(delegate, resumeMode)

internal fun mm.r() = initCancellability()

internal fun mm.t(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

/** COROUTINE_SUSPENDED until the continuation is resumed, then its value. */
internal fun mm.q(): Any? = getResult()
