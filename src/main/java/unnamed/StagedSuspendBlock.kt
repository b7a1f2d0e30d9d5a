/*
 * Runs fourteen different two-argument suspend lambdas through one SuspendLambda class, with
 * stageId choosing the body. Each invocation goes through invoke, which calls create to build a
 * fresh instance carrying the same captures plus the first argument, then starts invokeSuspend on
 * that copy. invokeSuspend is a state machine for each stage. resumeLabel records which suspending
 * call is pending, and captureF and captureH double as spill slots, so locals survive a suspension
 * and are read back on resume. The stages cover animation, channel draining, package installation,
 * scroll capture, state-flow sharing, lock-guarded work, IO hand-off, resource import and
 * replacing a single active job session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.io.closeFinally
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Several suspend blocks sharing one class; [stageId] selects the block that runs.
 */
class StagedSuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 on every instance made by create. Each branch sets it just before a suspending
     * call, so a resume re-enters invokeSuspend at the matching step. A label a stage never sets
     * throws IllegalStateException.
     */
    @JvmField var resumeLabel = 0
    /**
     * Chooses the branch in both create and invokeSuspend. Any value outside 0 to 12 runs the else
     * branch, and create rebuilds such an instance with id 13.
     */
    @JvmField val stageId: Int
    /**
     * Read as the local named context in create and invokeSuspend; its type depends on the stage,
     * for example a channel, an installer, a Rect, a mutex or an upstream flow.
     */
    @JvmField val captureI: Any?
    @JvmField val captureK: Any?
    @JvmField var captureH: Any? = null
    /**
     * In stages 1, 4 and 12 this is a fixed capture copied by create. In most other stages it
     * receives invoke's first argument and is later reused to spill the scope, lock or session
     * across suspensions.
     */
    @JvmField var captureF: Any? = null

    /**
     * Stage 6 constructor. The sharing policy goes to captureH, the upstream flow to captureI, the
     * target state to captureK and the initial value to captureF, matching how invokeSuspend reads
     * them for stage 6.
     */
    constructor(startPolicy: SharingStarted, upstream: Flow<Any?>, target: StateFlowHolder<Any?>, initialValue: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        stageId = 6
        captureH = startPolicy
        captureI = upstream
        captureK = target
        captureF = initialValue
    }

    /**
     * Used for stages 2, 3, 7, 9 and 10. captureH and captureF start null; create fills captureF
     * from the argument where the stage needs it.
     */
    constructor(captureI: Any?, captureK: Any?, completion: Continuation<Any?>?, stageId: Int) : super(2, completion) {
        this.stageId = stageId
        this.captureI = captureI
        this.captureK = captureK
    }

    /**
     * Used for stages 0, 5, 8, 11 and 13. Stage 6 also builds its stage 5 command handler through
     * this form, with upstream, state and initial value as captureH, captureI and captureK and no
     * completion.
     */
    constructor(captureH: Any?, captureI: Any?, captureK: Any?, completion: Continuation<Any?>?, stageId: Int) : super(2, completion) {
        this.stageId = stageId
        this.captureH = captureH
        this.captureI = captureI
        this.captureK = captureK
    }

    /**
     * Used for stages 1, 4 and 12, where all four captures are fixed and create ignores the
     * incoming value.
     */
    constructor(captureF: Any?, captureH: Any?, captureI: Any?, captureK: Any?, completion: Continuation<Any?>?, stageId: Int) : super(2, completion) {
        this.stageId = stageId
        this.captureF = captureF
        this.captureH = captureH
        this.captureI = captureI
        this.captureK = captureK
    }

    /**
     * Returns a new instance of the same stage bound to completion, so each call gets its own
     * resumeLabel and spill slots. Stages whose body reads a coroutine scope store value in
     * captureF. Stages 1, 4, 9, 10 and 12 drop value, and stage 6 copies its initial value
     * instead.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val callback = captureK
        val context = captureI
        val block = when (stageId) {
            0 -> StagedSuspendBlock(captureH, context, callback, continuation, 0).also { it.captureF = value }
            1 -> StagedSuspendBlock(captureF, captureH, context, callback, continuation, 1)
            2 -> StagedSuspendBlock(context, callback, continuation, 2).also { it.captureF = value }
            3 -> StagedSuspendBlock(context, callback, continuation, 3).also { it.captureF = value }
            4 -> StagedSuspendBlock(captureF, captureH, context, callback, continuation, 4)
            5 -> StagedSuspendBlock(captureH, context, callback, continuation, 5).also { it.captureF = value }
            // The casts throw ClassCastException if a stage 6 instance was built with captures of
            // other types.
            6 -> StagedSuspendBlock(captureH as SharingStarted, context as Flow<Any?>, callback as StateFlowHolder<Any?>, captureF, continuation)
            7 -> StagedSuspendBlock(context, callback, continuation, 7).also { it.captureF = value }
            8 -> StagedSuspendBlock(captureH, context, callback, continuation, 8).also { it.captureF = value }
            9 -> StagedSuspendBlock(context, callback, continuation, 9)
            10 -> StagedSuspendBlock(context, callback, continuation, 10)
            11 -> StagedSuspendBlock(captureH, context, callback, continuation, 11).also { it.captureF = value }
            12 -> StagedSuspendBlock(captureF, captureH, context, callback, continuation, 12)
            else -> StagedSuspendBlock(captureH, context, callback, continuation, 13).also { it.captureF = value }
        }
        return block as Continuation<Unit>
    }

    /**
     * Both paths build through create and start the body with a successful Unit result, so on the
     * first pass the getOrThrow checks at label 0 pass.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stageId) {
            // these blocks never complete normally
            0, 7 -> {
                (create(p1, p2 as Continuation<*>) as StagedSuspendBlock).invokeSuspend(Result.success(Unit))
                // The value from invokeSuspend is discarded here; the caller sees a suspension,
                // and any later outcome reaches the completion through resumption.
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as StagedSuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch follows one pattern. At label 0, getOrThrow checks the starting result. At a
     * known label, getOrThrow rethrows the failure of the pending call or yields its value. At any
     * other label, it throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val callback = captureK
        val context = captureI
        when (stageId) {
            // Stage 0 passes the scope from invoke's first argument, the captureH function, the
            // event source and the filter to EventLoopBody, then runs it in coroutineScope.
            0 -> {
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    val scope = captureF as EventLoopScope
                    val body = EventLoopBody(scope, captureH as Function1<Any?, Any?>, context as EventSource, callback as EventFilter, null, 0)
                    // The label is set before the call, so if coroutineScope suspends, the resume
                    // takes the label 1 branch instead of starting over.
                    resumeLabel = 1
                    if (coroutineScope(body, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                else if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                else {
                    // Rethrows any failure of coroutineScope; only a success falls through to the
                    // exception below.
                    result.getOrThrow()
                }
                // coroutineScope is declared never to return normally, so reaching this line is treated as
                // an error. For the same reason invoke returns COROUTINE_SUSPENDED for this stage.
                throw KotlinNothingValueException()
            }
            // Stage 1 animates the Animatable in captureH toward the target in captureF. It uses
            // the TweenSpec held by the captureI state, then reports the final value to the
            // optional listener held by the captureK state.
            1 -> {
                val animated = captureH as Animatable
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    // If the target already equals the current state, for example 1f and 1f, the
                    // block returns Unit at once: no animation runs and the listener is not
                    // called.
                    if (captureF == animated.state.getValue()) {
                        return Unit
                    }
                    val spec = (context as ReadableState).getValue() as TweenSpec
                    resumeLabel = 1
                    if (Animatable.animateTo(animated, captureF, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                else if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                else {
                    result.getOrThrow()
                }
                // The listener is read from its state only after the animation ends, so a listener
                // swapped in mid-animation is the one invoked; a null listener is skipped.
                val listener = (callback as ReadableState).getValue() as Function1<Any?, Any?>?
                listener?.invoke(animated.value)
                return Unit
            }
            // Stage 2 loops over the channel in captureI. For each receive it launches a handler
            // in the scope from invoke's first argument, and it ends when the channel has no more
            // elements.
            2 -> {
                val channel = context as ReceiveChannel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the iterator and scope come back from the spill slots, and the
                    // result is the Boolean that hasNext suspended for.
                    iterator = captureH as ChannelIterator<Any?>
                    scope = captureF as CoroutineScope
                    hasNext = result.getOrThrow()
                }
                else {
                    result.getOrThrow()
                    scope = captureF as CoroutineScope
                    // The iterator is created once and kept in captureH, so every resume continues
                    // the same iteration.
                    iterator = channel.iterator()
                    captureF = scope
                    captureH = iterator
                    resumeLabel = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                do {
                    // A false hasNext means the channel is closed and drained, which is the only
                    // normal exit.
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    // next is called only after hasNext returned true, as ChannelIterator
                    // requires.
                    var target = iterator.next() as ChannelElement
                    // prefer the most recent value already waiting in the channel
                    val latest = channel.tryReceive().getOrNull() as ChannelElement?
                    if (latest != null) {
                        // Example: with A, B and C queued, next yields A and tryReceive yields B,
                        // so B is handled and A is dropped. C is taken on the next pass, because
                        // tryReceive takes only one extra element.
                        target = latest
                    }
                    // Each element is launched in the scope, and the loop then goes
                    // straight back to the next receive.
                    BuildersHelper.launch(scope, null, HandleElementBody(callback as ElementHandler, target, null, 0), 3)
                    // The spill and label are refreshed before each hasNext, because any of these
                    // calls may suspend.
                    captureF = scope
                    captureH = iterator
                    resumeLabel = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== COROUTINE_SUSPENDED)
                // Reached only when hasNext suspends; the resume comes back through the label 1
                // branch with its Boolean.
                return COROUTINE_SUSPENDED
            }
            // Stage 3 installs the file in captureK through a PackageInstaller session. It copies
            // the file in, commits the session and suspends until the result arrives, then returns
            // it as an InstallResult.
            3 -> {
                val installer = context as ApkInstaller
                val scope = captureF as CoroutineScope
                val session: PackageInstaller.Session
                var outcome: Any? = null
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    // The session ID is reused for the broadcast action and as the PendingIntent
                    // request code, so concurrent installs get distinct actions and intents.
                    val packageInstaller = installer.context.packageManager.packageInstaller
                    val sessionId = packageInstaller.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
                    session = packageInstaller.openSession(sessionId)
                    val file = callback as File
                    try {
                        val stream = FileInputStream(file)
                        try {
                            // The whole file is written as one entry named base.apk, starting at
                            // offset 0, with its length declared up front.
                            val output: OutputStream = session.openWrite("base.apk", 0L, file.length())
                            try {
                                stream.copyTo(output)
                                // fsync runs before the stream is closed, so the written bytes are
                                // persisted before the session is committed.
                                session.fsync(output)
                            }
                            catch (e: Throwable) {
                                // closeFinally closes the stream while keeping e as the primary
                                // error; the rethrow then reaches the outer handlers, which close
                                // the input stream and the session.
                                output.closeFinally(e)
                                throw e
                            }
                            output.close()
                        }
                        catch (e: Throwable) {
                            stream.closeFinally(e)
                            throw e
                        }
                        stream.close()
                        // The scope and session are spilled before suspending, so the resume
                        // branch can close the session.
                        captureF = scope
                        captureH = session
                        resumeLabel = 1
                        // This continuation is what the install suspends on. Cancelling the caller
                        // cancels it and runs the handler registered below.
                        val continuation = CancellableContinuationImpl(intercepted(), 1)
                        continuation.initCancellability()
                        // the install status comes back as a broadcast for this session
                        val action = "com.telmezo.loader.INSTALL_RESULT." + sessionId
                        // The receiver is given the continuation, and the value it resumes with
                        // becomes outcome at label 1.
                        val receiver = PackageInstallReceiver(continuation, installer)
                        val appContext = installer.context
                        // The receiver listens only for this session's action and is registered as
                        // not exported.
                        Receivers.registerNotExported(appContext, receiver, IntentFilter(action))
                        // On cancellation, InstallCancelHandler is given the scope, the installer
                        // and the receiver.
                        continuation.invokeOnCancellation(InstallCancelHandler(scope, installer, receiver))
                        // From API 31, a PendingIntent must declare its mutability. FLAG_MUTABLE
                        // lets the package installer add its status extras to the broadcast; below
                        // 31 no flag is needed.
                        val mutableFlag = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
                        // The intent names this app's package, so the result broadcast is
                        // delivered back to this app's receiver; FLAG_UPDATE_CURRENT replaces any
                        // earlier intent with the same request code.
                        session.commit(PendingIntent.getBroadcast(appContext, sessionId,
                                Intent(action).setPackage(appContext.packageName), mutableFlag or PendingIntent.FLAG_UPDATE_CURRENT)
                                .intentSender)
                        // getResult returns COROUTINE_SUSPENDED while no result has arrived. If
                        // the receiver already resumed, it returns the value at once, and it
                        // throws if the continuation failed or was cancelled.
                        outcome = continuation.getResult()
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    catch (e: Throwable) {
                        // Any failure after the session is opened, whether in writing, registering
                        // or committing, closes the session before it propagates.
                        session.closeFinally(e)
                        throw e
                    }
                }
                else if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                else {
                    // On resume, the session comes back from captureH, and a failed wait closes it
                    // before rethrowing.
                    session = captureH as PackageInstaller.Session
                    try {
                        outcome = result.getOrThrow()
                    }
                    catch (e: Throwable) {
                        session.closeFinally(e)
                        throw e
                    }
                }
                val installResult = try {
                    // A resumed value that is not an InstallResult fails the cast, and the session
                    // is closed with that error.
                    outcome as InstallResult
                }
                catch (e: Throwable) {
                    session.closeFinally(e)
                    throw e
                }
                // The session is closed through closeFinally on every exit path: with the error when writing,
                // waiting or casting fails, and with null on success.
                session.closeFinally(null)
                return installResult
            }
            // Stage 4 asks ViewScrollCapture for an image of the captureI rectangle in the
            // captureH session. It then passes the returned rectangle to the Consumer in captureK.
            4 -> {
                val captured: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the captured rectangle is the result value; a failed capture
                    // throws here, and the consumer is not called.
                    captured = result.getOrThrow()
                }
                else {
                    result.getOrThrow()
                    val capture = captureF as ViewScrollCapture
                    val session = captureH as ScrollCaptureSession
                    val rect = context as Rect
                    // The Android Rect is copied edge for edge into an IntRect, which requestImage
                    // takes.
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    resumeLabel = 1
                    captured = ViewScrollCapture.requestImage(capture, session, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val handler = callback as Consumer<Any?>
                // The rectangle returned by requestImage is converted to an android Rect before the consumer sees
                // it; the consumer is called only after a successful capture.
                handler.accept((captured as IntRect).toAndroidRect())
                return Unit
            }
            // Stage 5 handles one SharingCommand for stage 6. START (ordinal 0) collects upstream
            // into the state, STOP (1) does nothing, and STOP_AND_RESET_REPLAY_CACHE (2) writes
            // the initial value from captureK back into the state.
            5 -> {
                val state = context as StateFlowHolder<Any?>
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        result.getOrThrow()
                        // Label 1 is the only suspension, pending upstream collection; its success
                        // ends the block.
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val ordinal = (captureF as SharingCommand).ordinal
                if (ordinal == 0) {
                    val upstream = captureH as Flow<Any?>
                    resumeLabel = 1
                    // The state itself is the collector, so each upstream value is written into
                    // it.
                    if (upstream.collect(state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                if (ordinal == 1) {
                    // STOP needs no work here: collectLatest in stage 6 cancels the running START
                    // collection when this command arrives.
                    return Unit
                }
                if (ordinal == 2) {
                    // NoValue.MARKER as the value to set is refused with an exception instead of being
                    // written into the state.
                    if (callback === NoValue.MARKER) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    // Writes the initial value through assign; a null first argument is passed as
                    // stage 6 does elsewhere.
                    state.assign(null, callback)
                    return Unit
                }
                // SharingCommand has only these three constants, so this is unreachable for a
                // valid command.
                throw NoWhenBranchMatchedException()
            }
            // Stage 6 connects the upstream flow in captureI to the state in captureK according to
            // the SharingStarted policy in captureH. Labels 1, 3 and 4 end the block on resume,
            // and label 2 goes on to collection.
            6 -> {
                val upstream = context as Flow<Any?>
                val state = callback as StateFlowHolder<Any?>
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (resumeLabel != 2) {
                        if (resumeLabel != 3 && resumeLabel != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 2 means first found a value passing the predicate, so control falls
                    // through to the collection at label 3.
                    result.getOrThrow()
                }
                else {
                    result.getOrThrow()
                    // Eagerly starts collecting at once. Lazily first waits until the state's source
                    // passes the predicate (label 2) and then collects (label 3). Any other policy
                    // turns the state into a command stream, and each command is handled by a
                    // stage 5 block (label 4).
                    val policy = captureH as SharingStarted
                    // The policies are compared by identity with the library's Eagerly and Lazily
                    // objects; any other policy takes the command path.
                    if (policy === SharingStarted.Eagerly) {
                        resumeLabel = 1
                        if (upstream.collect(state, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    if (policy !== SharingStarted.Lazily) {
                        // distinctUntilChanged drops a repeated command, so START followed by
                        // START does not restart collection.
                        val commands = policy.command(state.subscriptionCount).distinctUntilChanged()
                        // The handler takes upstream, state and initial value in the slots that
                        // stage 5 reads, with no completion.
                        val onCommand = StagedSuspendBlock(upstream, state, captureF, null, 5)
                        resumeLabel = 4
                        // collectLatest cancels the handler for the previous command when a new
                        // one arrives, so at most one command is acted on at a time.
                        if (collectLatest(commands, onCommand, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    val source = state.subscriptionCount
                    val predicate = HasSubscribers(2, null)
                    resumeLabel = 2
                    if (first(source, predicate, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached right after first returns without suspending, or after a resume at label
                // 2.
                resumeLabel = 3
                if (upstream.collect(state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Stage 7 drives an InfiniteTransition frame by frame. ref holds a scale value that
            // starts at 1.0 and is handed to each frame block. Whenever ref reads 0 after a frame,
            // the loop waits for ScaleAboveZero to accept a value from a snapshotFlow over
            // DurationScaleReader.
            7 -> {
                val scope: CoroutineScope
                val ref: Ref.FloatRef
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 is a resume after the wait for a scale above zero; the loop then
                        // requests the next frame.
                        ref = captureH as Ref.FloatRef
                        scope = captureF as CoroutineScope
                        result.getOrThrow()
                    }
                    else {
                        // Label 1 is a resume after a frame; the zero-scale check is repeated here
                        // because the loop body's own check runs only when the frame did not
                        // suspend.
                        ref = captureH as Ref.FloatRef
                        scope = captureF as CoroutineScope
                        result.getOrThrow()
                        if (ref.element == 0.0f) {
                            val trigger = snapshotFlow(DurationScaleReader(scope, 14))
                            val predicate = ScaleAboveZero(2, null)
                            captureF = scope
                            captureH = ref
                            resumeLabel = 2
                            if (first(trigger, predicate, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                else {
                    result.getOrThrow()
                    scope = captureF as CoroutineScope
                    ref = Ref.FloatRef()
                    // Starting at 1.0 means the first frame is requested without waiting on the
                    // scale flow.
                    ref.element = 1.0f
                }
                while (true) {
                    val state = context as ReadableState
                    val owner = callback as InfiniteTransition
                    val frameBlock = InfiniteFrameBlock(state, owner, ref, scope, 2)
                    captureF = scope
                    captureH = ref
                    // The label is set before the policy check as well; when the loop breaks,
                    // nothing resumes with it.
                    resumeLabel = 1
                    // When the context holds an InfiniteAnimationPolicy.Key element, the stop is logged
                    // and the loop stops with no frame; this is the only way out of the loop, and it
                    // returns null.
                    if (this.context[InfiniteAnimationPolicy.Key] != null) {
                        AnimationLog.infiniteAnimationStopped()
                        break
                    }
                    // The frame clock comes from this coroutine's own context, and frameBlock runs
                    // with that frame's time in nanoseconds.
                    if (FrameClock.of(this.context).withFrameNanos(frameBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    if (ref.element == 0.0f) {
                        val trigger = snapshotFlow(DurationScaleReader(scope, 14))
                        val predicate = ScaleAboveZero(2, null)
                        captureF = scope
                        captureH = ref
                        resumeLabel = 2
                        if (first(trigger, predicate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // null is this body's return value; invoke still reports COROUTINE_SUSPENDED for
                // stage 7.
                return null
            }
            // Stage 8 works on the SeekableTransitionState in captureH. If its current state
            // differs from the captureI target, it settles any pending seek under the owner's
            // lock. Otherwise it animates the fraction back to 0 over a matching share of the
            // total duration.
            8 -> {
                val target = context as TransitionTarget
                val owner = captureH as SeekableTransitionState
                if (resumeLabel != 0) {
                    // Labels 1 and 2 are the two suspending paths, and both end the block once
                    // their call succeeds.
                    if (resumeLabel != 1 && resumeLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val scope = captureF as CoroutineScope
                val current = owner.currentState
                val progress = owner.fraction
                if (current.getValue() != target) {
                    resumeLabel = 1
                    val pending = owner.pendingTarget
                    // When the state is not yet at the target, work runs only if owner.pendingTarget holds a
                    // pending value; otherwise the block returns at once.
                    if (pending != null && withLock(owner.lock, SettlePendingSeek(pending, owner, target, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // nanoseconds to milliseconds
                val durationMillis = ((callback as RunningTransition).totalDurationNanos.getValue() as Number).toLong() / 1000000L
                val start = progress.floatValue()
                // The tween lasts fraction times the total; with a fraction of 0.4 and 500 ms, it
                // runs for 200 ms, truncated to an Int.
                val spec = tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                val onFrame = SeekFrameHandler(scope, owner, target, 10)
                resumeLabel = 2
                // The animation runs from the current fraction to 0f, and SeekFrameHandler
                // receives its frames.
                if (animate(start, 0.0f, spec, onFrame, this, 4) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Stage 9 obtains a TextClassifier under the holder's lock, reusing a live cached one
            // or creating one. It then releases the lock and runs the callback with that
            // classifier, with a 200 ms limit. Label 3 returns the callback's result, or null on
            // timeout.
            9 -> {
                val lock: Mutex
                var classifier: TextClassifier? = null
                // Label 2 is a resume after creating a classifier; a failure there still releases
                // the lock before rethrowing.
                if (resumeLabel == 2) {
                    lock = captureF as Mutex
                    try {
                        classifier = result.getOrThrow() as TextClassifier?
                    }
                    catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                else {
                    val holder: TextClassifierHolder
                    if (resumeLabel == 0) {
                        result.getOrThrow()
                        holder = context as TextClassifierHolder
                        // The lock is held while the classifier is looked up or created. lock.unlock
                        // releases it on every path, including failures, before the request runs.
                        lock = holder.lock
                        captureF = lock
                        captureH = holder
                        resumeLabel = 1
                        if (lock.lock(null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    else if (resumeLabel == 1) {
                        holder = captureH as TextClassifierHolder
                        lock = captureF as Mutex
                        result.getOrThrow()
                    }
                    else if (resumeLabel == 3) {
                        // The request's result is the block's result; withTimeoutOrNull gives null
                        // if it ran past 200 ms.
                        return result.getOrThrow()
                    }
                    else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val existing = holder.classifier
                        // A cached classifier is reused only if it has not been destroyed;
                        // otherwise a new one is created, given up on after 300 ms.
                        if (existing != null && !existing.isDestroyed) {
                            classifier = existing
                        }
                        else {
                            val factory = TextClassifierFactory(holder, null, 3)
                            captureF = lock
                            // The holder is no longer needed once creation starts, so its slot is
                            // cleared.
                            captureH = null
                            resumeLabel = 2
                            // On timeout this yields null, so the request can receive a null
                            // classifier.
                            val created = withTimeoutOrNull(300L, factory, this)
                            if (created === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            classifier = created as TextClassifier?
                        }
                    }
                    catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The lock is released before the request, so other callers wait at most for the
                // lookup, not for the 200 ms request.
                lock.unlock(null)
                val request = StageBody(classifier, callback as Function2<Any?, Any?, Any?>, null, 1)
                captureF = null
                captureH = null
                resumeLabel = 3
                return withTimeoutOrNull(200L, request, this)
            }
            // Stage 10 takes the Mutex in captureI and runs the ScopedWork in captureK inside
            // coroutineScope while holding it. The lock is released whether the work succeeds or
            // throws.
            10 -> {
                val lock: Mutex
                if (resumeLabel == 2) {
                    lock = captureF as Mutex
                    try {
                        // Label 2 is a resume after coroutineScope; a failure is rethrown only
                        // after unlocking.
                        result.getOrThrow()
                    }
                    catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                else {
                    val payload: ScopedWork
                    if (resumeLabel == 0) {
                        result.getOrThrow()
                        lock = context as Mutex
                        payload = callback as ScopedWork
                        captureF = lock
                        captureH = payload
                        resumeLabel = 1
                        if (lock.lock(null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    else if (resumeLabel == 1) {
                        payload = captureH as ScopedWork
                        lock = captureF as Mutex
                        result.getOrThrow()
                    }
                    else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // The payload is handed to StageBody, and the lock is spilled to captureF
                        // so the label 2 resume can release it.
                        val body = StageBody(payload, null, 2)
                        captureF = lock
                        captureH = null
                        resumeLabel = 2
                        if (coroutineScope(body, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                lock.unlock(null)
                return Unit
            }
            // Stage 11 builds a HandOffBody from the input provider, the sink, the scope from
            // invoke's first argument and the ScopedWork. It runs that body on Dispatchers.IO.
            11 -> {
                if (resumeLabel == 0) {
                    result.getOrThrow()
                    val scope = captureF as CoroutineScope
                    val dispatcher = Dispatchers.IO
                    // Every capture is cast here, so a wrong type fails before any work is
                    // dispatched.
                    val body = HandOffBody(captureH as InputProvider, context as WorkSink, scope, callback as ScopedWork, null, 3)
                    resumeLabel = 1
                    // The body runs on Dispatchers.IO, and this block finishes only after that call
                    // returns.
                    if (BuildersHelper.withContext(dispatcher, body, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                else if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                else {
                    result.getOrThrow()
                }
                return Unit
            }
            // Stage 12 imports the resource at the captureK Uri for the ResourcesViewModel in
            // captureF, running ImportResourceBlock on Dispatchers.IO. It then reports success or
            // failure through the view model's states.
            12 -> {
                val viewModel = captureF as ResourcesViewModel
                val progress = viewModel.importProgress
                if (resumeLabel == 0) {
                    result.getOrThrow()
                }
                else if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumeLabel == 0) {
                        // Progress is set to 0 before the import starts and is cleared to null on
                        // both the success and the failure path.
                        progress.assign(null, 0.0f)
                        val body = ImportResourceBlock(captureH as ResourceRepository, viewModel, context as Context, callback as Uri, null, 1)
                        resumeLabel = 1
                        if (BuildersHelper.withContext(Dispatchers.IO, body, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    else {
                        result.getOrThrow()
                    }
                    // After the IO work finishes, progress is cleared, the status becomes
                    // "Success" and the view model is refreshed, in that order.
                    progress.value = null
                    viewModel.statusMessage.assign(null, "Success")
                    viewModel.refresh()
                    return Unit
                }
                catch (e: Exception) {
                    // An Exception from the import or the bookkeeping is logged as a warning and
                    // turned into an error message; the block then returns normally, so the caller
                    // sees no failure.
                    Log.w("ElixirLoader/" + "ResourcesVM", "importResource failed", e)
                    progress.value = null
                    val message = e.message
                    // An exception without a message is shown as "Unknown error".
                    viewModel.errorMessage.assign(null, message ?: "Unknown error")
                    return Unit
                }
            }
            else -> {
                // The else stage keeps at most one JobSession in the shared AtomicReference. A new
                // session replaces the old one, which is cancelled and joined before the callback
                // runs with the new session's value. On exit, the reference is cleared only if it
                // still holds this session.
                val reference = context as AtomicReference<Any?>
                val session: JobSession
                var outcome: Any? = null
                if (resumeLabel == 2) {
                    session = captureF as JobSession
                    try {
                        outcome = result.getOrThrow()
                    }
                    catch (e: Throwable) {
                        // The loop retries the compare-and-set while it fails and the reference
                        // still holds this session. It stops once the reference is cleared or
                        // holds a newer one. Example: if session B replaced A, get returns B, so
                        // A's exit leaves B in place.
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {}
                        throw e
                    }
                }
                else {
                    if (resumeLabel == 0) {
                        result.getOrThrow()
                        val scope = captureF as CoroutineScope
                        // The session pairs the caller's job with the value that the captureH
                        // function produces from the scope.
                        session = JobSession(scope.coroutineContext.job, (captureH as Function1<Any?, Any?>).invoke(scope))
                        // cancel the previous session and wait for it to finish
                        val previous = reference.getAndSet(session) as JobSession?
                        if (previous != null) {
                            val job = previous.job
                            captureF = session
                            resumeLabel = 1
                            job.cancel(null)
                            // join suspends until the cancelled job completes, so the previous
                            // callback has finished before this one starts.
                            if (job.join(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    else if (resumeLabel == 1) {
                        session = captureF as JobSession
                        result.getOrThrow()
                    }
                    else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val block = callback as Function2<Any?, Any?, Any?>
                        val sessionValue = session.value
                        captureF = session
                        resumeLabel = 2
                        // The callback gets the session value and this continuation, and its
                        // result becomes the block's result.
                        outcome = block.invoke(sessionValue, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    catch (e: Throwable) {
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {}
                        throw e
                    }
                }
                // On success the same conditional clear runs, so a session that was already
                // replaced is never cleared by the older block.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {}
                return outcome
            }
        }
    }
}
