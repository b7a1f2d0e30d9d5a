/*
 * Sets up process-wide state at startup. It builds the AppContainer held in appComponent, sets the
 * default root shell builder, and launches a suspend block on a main-thread scope whose
 * SupervisorJob keeps one failing child from cancelling others.
 */
package com.telmezo.loader

import android.app.Application
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.SuspendBlock

class ElixirApplication : Application() {

    lateinit var appComponent: AppContainer

    // Application-wide coroutine scope
    val appScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    override fun onCreate() {
        super.onCreate()
        appComponent = AppContainer(this)
        // Shells built after this point use this builder, so acquiring one gives up after 10
        // seconds.
        Shell.setDefaultBuilder(
            Shell.Builder.create()
                .setTimeout(10L)
        )
        appScope.launch { SuspendBlock(this@ElixirApplication, null, 2)(this) }
    }
}
