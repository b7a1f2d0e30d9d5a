package com.telmezo.loader

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The plain Application until the app's own class leaves the pom's exclude list.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appResourcesLoadFromTheGeneratedApk() {
        assertEquals("Elixir Loader", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
