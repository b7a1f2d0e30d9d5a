package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Stand-in for the UI toolkit's effect calls (Compose's rememberCoroutineScope and DisposableEffect). */
object EffectHelpers {
    /** A coroutine scope on the main thread for effects of the calling group. */
    @JvmStatic
    fun createScope(composer: Composer): EffectScope = EffectScope(SupervisorJob() + Dispatchers.Main)

    /** Runs effect with scope when the group first runs it or scope or key changed since. */
    @JvmStatic
    fun launchEffect(scope: EffectScope, key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        val changed = composer.changedInstance(scope) or composer.changedInstance(key)
        val started = composer.rememberedValue()
        if (changed || started === ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(effect.invoke(scope))
        }
    }
}
