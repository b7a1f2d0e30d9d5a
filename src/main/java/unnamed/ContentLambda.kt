package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import com.telmezo.loader.ElixirApplication
import com.telmezo.loader.R
import com.topjohnwu.superuser.Shell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's composed content; index 0 is the root that MainActivity shows. It clears the splash
 * flag once composed, then walks the gates (root, the loader's own update, login) and shows the
 * main screens, chosen from the drawer and kept on the navigator's back stack.
 */
class ContentLambda(private val splash: FlagRef, private val index: Int) : BinaryLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (index == 0) root(c)
        return Unit
    }

    private fun root(c: Composer) {
        val context = c.consume(Locals.LocalContext) as Activity
        val app = (context.application as ElixirApplication).appComponent
        val scope = remember(c) { EffectHelpers.createScope(c) }
        val gate = remember(c) { StateFactory.mutableStateOf(Gate.ROOT) }
        splash.value = false
        column(c, SizeModifiers.fillMaxWidth(ModifierKt.padding(ModifierCompanion.companion, 16f), 1f)) {
            when (gate.value as Gate) {
                Gate.ROOT -> group(c, 1) { rootGate(c, scope, gate) }
                Gate.UPDATE -> group(c, 2) { updateGate(c, scope, app, context, gate) }
                Gate.LOGIN -> group(c, 3) { login(c, scope, app, gate) }
                Gate.MAIN -> group(c, 4) { MainScreens(c, scope, app, context as BaseActivity) { gate.value = Gate.LOGIN } }
            }
        }
    }

    /**
     * Root is asked for through the shell; without it the screen offers to ask again, in a new
     * shell, since the main shell keeps the answer it was built with.
     */
    private fun rootGate(c: Composer, scope: EffectScope, gate: MutableState) {
        val denied = remember(c) { StateFactory.mutableStateOf(false) }
        val check = { scope.launch { if (withContext(Dispatchers.IO) { Shell.getShell().isRoot }) gate.value = Gate.UPDATE else denied.value = true } }
        once(c, scope) { check() }
        if (denied.value == true) group(c, 1) { button(c, 23) { denied.value = false; Shell.getCachedShell()?.close(); check() } } else group(c, 2) { spinner(c) }
    }

    /**
     * The loader's own update: when the server's loader differs from the installed one by hash, it
     * is downloaded into the cache with progress shown and installed; a failure offers to retry
     * or to go on with the installed loader.
     */
    private fun updateGate(c: Composer, scope: EffectScope, app: AppContainer, context: Activity, gate: MutableState) {
        val progress = remember(c) { StateFactory.mutableStateOf(null) }
        val error = remember(c) { StateFactory.mutableStateOf(null) }
        val run = {
            error.value = null
            scope.launch {
                try {
                    val target = app.downloadTarget
                    if (target.updateAvailable()) {
                        progress.value = 0f
                        withContext(Dispatchers.IO) { ApkDownloadCoroutine(target) { p -> progress.value = p; Unit }.download() }
                        val result = ApkInstaller(context.applicationContext).install(target.file)
                        if (result is InstallFailed) throw IllegalStateException(result.message)
                    }
                    gate.value = Gate.LOGIN
                } catch (e: Exception) {
                    error.value = e.message ?: context.getString(R.string.default_error_message)
                }
            }
        }
        once(c, scope) { run() }
        val message = error.value
        if (message != null) group(c, 1) {
            text(c, message as String)
            button(c, 12) { run() }
            button(c, 13) { gate.value = Gate.LOGIN }
        } else group(c, 2) {
            spinner(c)
            group(c, 3) { (progress.value as Float?)?.let { text(c, "${(it * 100).toInt()} %") } }
        }
    }

    /**
     * Login with a licence key. A saved key is checked again first. A refusal shows the server's
     * message and offers to log in again releasing the key from its device, or to go back to the
     * key; a success shows the server's message until the user goes on.
     */
    private fun login(c: Composer, scope: EffectScope, app: AppContainer, gate: MutableState) {
        val key = remember(c) { StateFactory.mutableStateOf("") }
        val step = remember(c) { StateFactory.mutableStateOf(LoginStep.CHECKING) }
        val message = remember(c) { StateFactory.mutableStateOf(null) }
        val default = StringResources.stringResource(R.string.default_error_message, c)
        val send = { unfreeze: Boolean ->
            val typed = key.value as String
            if (typed.isNotEmpty()) {
                step.value = LoginStep.CHECKING
                scope.launch {
                    val settings = app.settingsStore.settings.first()
                    app.authRepository.login(typed, settings.subType, unfreeze, app.deviceInfo)
                        .onSuccess { response ->
                            app.settingsStore.dataStore.update { it.copy(savedKey = typed) }
                            message.value = response.message
                            step.value = LoginStep.DONE
                        }
                        .onFailure { e ->
                            message.value = e.message ?: default
                            step.value = LoginStep.REFUSED
                        }
                }
            }
        }
        once(c, scope) {
            scope.launch {
                key.value = app.settingsStore.settings.first().savedKey
                step.value = LoginStep.KEY
                send(false)
            }
        }
        when (step.value as LoginStep) {
            LoginStep.CHECKING -> group(c, 1) { spinner(c) }
            LoginStep.KEY -> group(c, 2) {
                keyField(c, key)
                button(c, 14) { send(false) }
            }
            LoginStep.REFUSED -> group(c, 3) {
                keyField(c, key)
                text(c, message.value as String)
                button(c, 16) { send(true) }
                button(c, 17) { step.value = LoginStep.KEY }
            }
            LoginStep.DONE -> group(c, 4) {
                group(c, 5) { (message.value as String?)?.let { text(c, it) } }
                button(c, 15) { gate.value = Gate.MAIN }
            }
        }
    }

    private fun keyField(c: Composer, key: MutableState) {
        val field = TextFieldContent(ModifierCompanion.companion, null, ColorSet(ColorValue(0L), Colors().onSurface), key.value as String,
            { typed -> key.value = typed; Unit }, true, false, null, null, null, true, 1, 1, null, null, null, null, null, null)
        ComposableLambdas.composableLambda(2, field, c).invoke(c, 0)
    }

    private enum class Gate { ROOT, UPDATE, LOGIN, MAIN }

    private enum class LoginStep { CHECKING, KEY, REFUSED, DONE }
}

/** Remembers what init makes, once per place in the composition. */
@Suppress("UNCHECKED_CAST")
internal fun <T> remember(c: Composer, init: () -> T): T {
    var value = c.rememberedValue()
    if (value === ComposerEmpty.EMPTY) {
        value = init()
        c.updateRememberedValue(value)
    }
    return value as T
}

/** Runs effect the first time this place is composed. */
internal fun once(c: Composer, scope: EffectScope, effect: () -> Unit) =
    EffectHelpers.launchEffect(scope, null, { effect(); Unit }, c)

/** Composes body in a group of its own, so that what it remembers keeps its place. */
internal fun group(c: Composer, key: Int, body: () -> Unit) {
    c.startReplaceableGroup(key)
    body()
    c.endReplaceableGroup(false)
}

/** The flow's value, recomposing when it changes. */
@Suppress("UNCHECKED_CAST")
internal fun <T> collect(c: Composer, flow: StateFlow<T>): T {
    val state = remember(c) { StateFactory.mutableStateOf(flow.value) }
    val scope = remember(c) { EffectHelpers.createScope(c) }
    EffectHelpers.launchEffect(scope, flow, { scope.launch { flow.collect { state.value = it } } }, c)
    return state.value as T
}

internal fun column(c: Composer, modifier: Modifier = ModifierCompanion.companion, body: () -> Unit) =
    UiNode.layout(c, ColumnPolicies.measurePolicy(Arrangements.columnTop, Alignments.start, c, 0), modifier, Runnable(body))

internal fun row(c: Composer, modifier: Modifier = ModifierCompanion.companion, body: () -> Unit) =
    UiNode.layout(c, RowPolicies.measurePolicy(Arrangements.rowStart, Alignments.centerVertically, c, 0), modifier, Runnable(body))

internal fun text(c: Composer, value: String) =
    Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)

internal fun spinner(c: Composer) = SpinnerKt.Spinner(ModifierCompanion.companion, c, 0)

/** A button whose label is the ScreenContentLambda case content: light blue, darker while pressed. */
internal fun button(c: Composer, content: Int, onClick: () -> Unit) =
    row(c, ClickModifiers.clickable(ModifierKt.padding(ModifierCompanion.companion, 12f), true) { onClick(); Unit }) {
        c.set(buttonBackground, true)
        ScreenContentLambda(content).invoke(RowScope.INSTANCE, c, 0)
    }

private val buttonBackground = NodeSetter { node, _ ->
    node.view.background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(0xFF64B5F6.toInt()))
        addState(intArrayOf(), ColorDrawable(0xFFBBDEFB.toInt()))
    }
}

/** Starts the system file picker; the picked file comes back through the activity. */
internal fun pickFile(activity: BaseActivity, onPicked: (android.net.Uri) -> Unit) {
    activity.onPicked = onPicked
    activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 1)
}
