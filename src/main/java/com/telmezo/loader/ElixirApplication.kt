package com.telmezo.loader

import android.app.Application
import com.topjohnwu.superuser.Shell
import unnamed.AppComponent
import unnamed.ContextCombiner
import unnamed.CoroutineBuilders
import unnamed.JobFactory
import unnamed.MainDispatcherHolder
import unnamed.ScopeFactory
import unnamed.SuspendBlock
import unnamed.TaskScope

class ElixirApplication : Application() {

    lateinit var appComponent: AppComponent

    // Application-wide coroutine scope
    val appScope: TaskScope = ScopeFactory.create(
        ContextCombiner.combine(JobFactory.create(), MainDispatcherHolder.dispatcher)
    )

    /**
     * appComponent is lateinit, so reading it before this point throws.
     */
    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(this)
        // libsu applies the default builder only to shells created after this call, so it is set
        // before the task below can request one.
        Shell.setDefaultBuilder(
            Shell.Builder.create()
                .setTimeout(10L)
        )
        CoroutineBuilders.launchTask(appScope, null, SuspendBlock(this, null, 2), 3)
    }
}
