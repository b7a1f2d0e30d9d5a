package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object yo {
    /**
     * Closes resource after use. With a cause, a failure to close is added to it as suppressed,
     * and the caller rethrows the cause.
     */
    @JvmStatic
    fun p(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
            return
        }
        try {
            resource.close()
        } catch (closeFailure: Throwable) {
            cause.addSuppressed(closeFailure)
        }
    }

    /** The continuation as its dispatcher resumes it. */
    @JvmStatic
    fun B(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /** Registers receiver for broadcasts of this app only. */
    @JvmStatic
    fun I(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
