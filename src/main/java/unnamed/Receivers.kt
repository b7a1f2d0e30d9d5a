package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

object Receivers {
    /** Registers receiver for broadcasts of this app only. */
    @JvmStatic
    fun registerNotExported(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        // The export flag exists only from Android 13, so earlier versions take the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
