/*
 * Hosts a single Compose screen. attachBaseContext loads UserSettings before anything else and
 * swaps in a locale-specific context. onCreate installs the splash screen, styles the system bars
 * and attaches the composed content. One FlagRef is shared by the splash hold condition and
 * ContentLambda, so both see the same value.
 */
package com.telmezo.loader

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.BarInsetsHandler
import unnamed.BarInsetsHandlerApi35
import unnamed.BarStyle
import unnamed.BaseActivity
import unnamed.ComposableLambda
import unnamed.ComposeHostView
import unnamed.ContentLambda
import unnamed.ContentLayout
import unnamed.FlagRef
import unnamed.LifecycleOwnerTree
import unnamed.NightModePredicate
import unnamed.SavedStateOwnerTree
import unnamed.SplashController
import unnamed.SplashControllerApi31
import unnamed.SplashHoldCondition
import unnamed.SuspendBlock
import unnamed.SystemBarSetup
import unnamed.ViewModelStoreOwnerTree

class MainActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context) {
        // runBlocking blocks the calling thread until the settings are read, because the locale
        // must be known before the base context is attached.
        val settings = runBlocking(
            EmptyCoroutineContext,
            SuspendBlock(newBase, null, 8)
        ) as UserSettings
        // Until a language has been initialized, the system locale is kept as is.
        if (settings.isLanguageInitialized) {
            val config = Configuration(newBase.resources.configuration)
            // For example, language 3 gives the "ru" tag, while 0 or any value above 5 falls
            // through to English.
            config.setLocale(
                when (settings.language) {
                    1 -> Locale.forLanguageTag("zh")
                    2 -> Locale.forLanguageTag("pt")
                    3 -> Locale.forLanguageTag("ru")
                    4 -> Locale.forLanguageTag("uk")
                    5 -> Locale.forLanguageTag("tr")
                    else -> Locale.forLanguageTag("en")
                }
            )
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        val splashController: SplashController = if (sdkInt >= Build.VERSION_CODES.S) SplashControllerApi31(this) else SplashController(this)
        splashController.install()
        super.onCreate(savedInstanceState)

        // The flag starts true, and this same object is passed to ContentLambda below.
        val keepSplash = FlagRef().apply { value = true }
        splashController.keepWhile(SplashHoldCondition(keepSplash))

        val statusBarDarkMode = NightModePredicate(9)
        val statusBarStyle = BarStyle(0, 0, statusBarDarkMode)
        val lightScrim = SystemBarSetup.lightScrim
        val darkScrim = SystemBarSetup.darkScrim
        val navigationBarDarkMode = NightModePredicate(9)
        val navigationBarStyle = BarStyle(lightScrim, darkScrim, navigationBarDarkMode)
        val decorView = window.decorView
        // Dark-mode flags are read once from the current resources, not tracked later.
        val statusBarIsDark = statusBarDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = navigationBarDarkMode.invoke(decorView.resources) as Boolean
        // The bar handler is built only when none is cached yet: the API 35 variant on Android 15
        // and above, otherwise the base one. It is then stored in SystemBarSetup.impl for reuse.
        val impl = SystemBarSetup.impl
            ?: (if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) BarInsetsHandlerApi35() else BarInsetsHandler()).also { SystemBarSetup.impl = it }
        impl.configure(
            statusBarStyle,
            navigationBarStyle,
            window,
            decorView,
            statusBarIsDark,
            navigationBarIsDark
        )
        impl.applyCutoutMode(window)

        val content = ComposableLambda(231631427, true, ContentLambda(keepSplash, 0))
        // Reuse the compose host if the content view already holds one
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
            .getChildAt(0) as? ComposeHostView
        // Returning early skips the owner tags and setContentView, because the existing host is
        // already attached.
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = ComposeHostView(this).apply {
            setParentCompositionContext(null)
            setContent(content)
        }
        // Each owner tag is set only when find returns null, so an owner that is already found is
        // not replaced.
        if (LifecycleOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (ViewModelStoreOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (SavedStateOwnerTree.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ContentLayout.params)
    }
}
