/*
 * Runs one of seven coroutine bodies, chosen by caseId: sharing an achievement card as a PNG,
 * walking a list (case 1), tracking a predictive back gesture and popping the back stack, running
 * a recomposer loop, driving a seekable transition to a target state, re-emitting a producer's
 * value when it changes, and scrolling by drag events. Control enters through invoke, which calls
 * create to build a fresh instance holding the same captured values plus the receiver, and then
 * runs invokeSuspend with Unit. Each body is a state machine: label records where to resume, and
 * before each suspending call the body parks its locals in captureA, captureB, savedLocal and
 * receiverValue. On resume the body reads those slots back according to label. A label that a body
 * does not expect reports an illegal state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.navigation.NavBackStackEntry

import com.renvoto.brickblast.R
import com.renvoto.brickblast.domain.model.Achievement
import com.renvoto.brickblast.domain.model.AchievementMetric

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

// Several suspend lambda bodies share this class; caseId selects the body that runs,
// and the untyped slots hold whatever that body captured or saved across suspensions.
@Suppress("UNCHECKED_CAST")
class OptimizedDuplicateSuspendLambdas : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the running body. It is 0 on first entry, and each body sets it just before
     * a suspending call so the next invokeSuspend continues after that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. Values 0 to 5 pick the matching branch in create and invokeSuspend,
     * and any other value takes the else branch, the drag scroll body, which the five-argument
     * constructor builds with 6.
     */
    @JvmField
    val caseId: Int

    /**
     * The role depends on the case: the Context in 0, the accumulated value and then the results
     * list in 1, the progress value in 2, the recomposer in 3, the seekable owner while waiting
     * for its mutex in 4, the signal channel in 5, and the drag session in 6.
     */
    @JvmField
    var captureA: Any? = null

    /**
     * Holds the pending achievement state in 0, the items in 1, the back stack entries in 2, the
     * recompose block in 3, the seekable transition in 4, the collector in 5, and the axis logic
     * in 6.
     */
    @JvmField
    var captureB: Any? = null

    /**
     * Set only by the constructors and read in every case: the image capturer in 0, the results
     * list in 1, the in-progress flag in 2, the parent frame clock in 3, the transition in 4, the
     * producer in 5, and the drag event reference in 6.
     */
    @JvmField
    val captureC: Any?

    @JvmField
    var savedLocal: Any? = null

    /**
     * Receives the value passed to create in cases 0, 2, 3 and 6: a scope, a back event flow, a
     * scope, and a scroll target. Case 4 keeps its target state here. After entry, several bodies
     * reuse this slot to keep a local across a suspension.
     */
    @JvmField
    var receiverValue: Any? = null

    /**
     * This case-2 constructor stores the navigator in savedLocal rather than in a capture slot, so
     * create and the body read it from there.
     */
    constructor(
        navigator: StackNavigator,
        entries: MutableState<Any?>,
        progress: MutableFloatValue,
        inProgress: MutableState<Any?>,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        caseId = 2
        savedLocal = navigator
        captureB = entries
        captureA = progress
        captureC = inProgress
    }

    /**
     * Copies this instance's captured values into a new instance for the same case and stores
     * value where that body reads its receiver. The slot is receiverValue for 0, 2, 3 and the else
     * case, captureA for 1 and captureB for 5. Case 4 ignores value and carries its own
     * receiverValue over as the target.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        // captureC is read once here because every branch passes it through as the third captured
        // value.
        val third = captureC
        when (caseId) {
            0 -> {
                val lambda = OptimizedDuplicateSuspendLambdas(
                    captureA as Context,
                    captureB as MutableState<Any?>,
                    third as ImageCapturer,
                    continuation,
                    0,
                )
                lambda.receiverValue = value
                return lambda
            }
            1 -> {
                val lambda = OptimizedDuplicateSuspendLambdas(captureB as List<*>, third as ArrayList<*>, continuation)
                lambda.captureA = value
                return lambda
            }
            2 -> {
                val lambda = OptimizedDuplicateSuspendLambdas(
                    savedLocal as StackNavigator,
                    captureB as MutableState<Any?>,
                    captureA as MutableFloatValue,
                    third as MutableState<Any?>,
                    continuation,
                )
                lambda.receiverValue = value
                return lambda
            }
            3 -> {
                val lambda = OptimizedDuplicateSuspendLambdas(
                    captureA as ComposeRecomposer,
                    captureB as RecomposeBlock,
                    third as ParentFrameClock,
                    continuation,
                    3,
                )
                lambda.receiverValue = value
                return lambda
            }
            // The target passed on is this instance's receiverValue, so case 4 keeps its target no
            // matter what value create receives.
            4 -> return OptimizedDuplicateSuspendLambdas(
                captureB as SeekableTransition,
                receiverValue,
                third as TransitionModel,
                continuation,
            )
            5 -> {
                val lambda = OptimizedDuplicateSuspendLambdas(third as ValueProducer, continuation)
                lambda.captureB = value
                return lambda
            }
            else -> {
                val lambda = OptimizedDuplicateSuspendLambdas(
                    captureA as DragSession,
                    captureB as AxisLogic,
                    third as ValueRef,
                    continuation,
                    6,
                )
                lambda.receiverValue = value
                return lambda
            }
        }
    }

    /**
     * first is the receiver and second the continuation. A fresh instance is built and started at
     * label 0 with Unit. For case 5 the body's return value is dropped and COROUTINE_SUSPENDED is
     * returned, so the caller gets its result only through a resume.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            5 -> {
                (create(first, second as Continuation<Any?>) as OptimizedDuplicateSuspendLambdas).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(first, second as Continuation<Any?>) as OptimizedDuplicateSuspendLambdas)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on caseId. Each branch rebuilds its locals from the slots according to label and
     * then continues from the matching step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Captures the achievement card and shares it as a PNG
                val pendingAchievement = captureB as MutableState<Any?>
                // The receiver scope is stored back in receiverValue before the delay only to keep
                // it across that suspension. It is cleared again before the capture.
                val scope = receiverValue as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val achievement: Achievement
                val captured: Any?
                if (label == 2) {
                    achievement = savedLocal as Achievement
                    // A failed capture is wrapped in ResultFailure instead of escaping, so the
                    // pending state is still cleared below and no share is started.
                    captured = try {
                        CoroutineUtils.throwOnFailure(result)
                        result as CapturedImage
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    if (label == 1) {
                        achievement = savedLocal as Achievement
                        CoroutineUtils.throwOnFailure(result)
                    } else if (label == 0) {
                        CoroutineUtils.throwOnFailure(result)
                        // With no pending achievement the body ends at once and leaves the state
                        // untouched.
                        achievement = pendingAchievement.value as Achievement? ?: return Unit
                        receiverValue = scope
                        savedLocal = achievement
                        label = 1
                        // Waits 50 ms before capturing. If the delay suspends, label 1 resumes the
                        // body at the capture step below.
                        if (CoroutineUtils.delay(50L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This point is reached both when the delay did not suspend and on resume with
                    // label 1.
                    val capturer = captureC as ImageCapturer
                    captured = try {
                        // Label 2 is set before the capture call, so a suspended capture resumes
                        // in the first branch above with the achievement restored from savedLocal.
                        receiverValue = null
                        savedLocal = achievement
                        label = 2
                        val image = capturer.capture(this)
                        if (image === suspended) {
                            return suspended
                        }
                        image as CapturedImage
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A failure becomes a null image. The pending achievement is cleared in either
                // case, but only a real image leads to a share.
                val image = (if (captured is ResultFailure) null else captured) as CapturedImage?
                pendingAchievement.value = null
                if (image != null) {
                    val context = captureA as Context
                    // Share files go under cacheDir/share. mkdirs leaves an existing directory as
                    // it is.
                    val shareDir = File(context.cacheDir, "share")
                    shareDir.mkdirs()
                    // The current time in milliseconds is part of the name, so repeated shares
                    // write separate files rather than overwriting one.
                    val file = File(shareDir, "brick_blast_achievement_" + System.currentTimeMillis() + ".png")
                    // use closes the stream even if compress throws. PNG is lossless, so the
                    // quality value of 100 has no effect on the output.
                    FileOutputStream(file).use { stream ->
                        image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    // The authority is the package name plus ".fileprovider". getUriForFile throws
                    // IllegalArgumentException unless a FileProvider with that authority is
                    // declared and its paths cover the share directory.
                    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    val metric: AchievementMetric = achievement.metric
                    val target = achievement.target
                    // Maps each metric's ordinal to a case number from 1 to 6 so the two whens
                    // below can dispatch on it. For example, COINS maps to 3 and picks the coins
                    // title and description strings.
                    val metricCases =
                        AchievementMetric.entries.map { when (it) { AchievementMetric.ROUND -> 1; AchievementMetric.BRICKS -> 2; AchievementMetric.COINS -> 3; AchievementMetric.BALLS -> 4; AchievementMetric.PLAY_TIME -> 5; AchievementMetric.GAMES -> 6 } }.toIntArray()
                    val title: String = when (metricCases[metric.ordinal]) {
                        1 -> {
                            // A round target of exactly 1,000,000 uses its own title without a
                            // count. Any other round target is formatted into the general round
                            // title.
                            if (target == 1000000L) {
                                context.getString(R.string.achievement_round_million_title)
                            } else {
                                context.getString(R.string.achievement_round_title, GameUiHelpers.formatCount(target))
                            }
                        }
                        2 -> context.getString(R.string.achievement_bricks_title, GameUiHelpers.formatCount(target))
                        3 -> context.getString(R.string.achievement_coins_title, GameUiHelpers.formatCount(target))
                        4 -> context.getString(R.string.achievement_balls_title, GameUiHelpers.formatCount(target))
                        // Play time targets go through formatPlayTime with the context, while
                        // every other metric uses formatCount.
                        5 -> context.getString(
                            R.string.achievement_playtime_title,
                            GameUiHelpers.formatPlayTime(context, target),
                        )
                        6 -> context.getString(R.string.achievement_games_title, GameUiHelpers.formatCount(target))
                        else -> {
                            // Each metric maps to a value from 1 to 6, so this branch is reached
                            // only if the mapping returns some other number.
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }
                    val metric1: AchievementMetric = achievement.metric
                    val target1 = achievement.target
                    // Picks the description the same way as the title, using the _desc strings
                    // with the same special case for a round target of 1,000,000.
                    val description: String = when (metricCases[metric1.ordinal]) {
                        1 -> {
                            if (target1 == 1000000L) {
                                context.getString(R.string.achievement_round_million_desc)
                            } else {
                                context.getString(R.string.achievement_round_desc, GameUiHelpers.formatCount(target1))
                            }
                        }
                        2 -> context.getString(R.string.achievement_bricks_desc, GameUiHelpers.formatCount(target1))
                        3 -> context.getString(R.string.achievement_coins_desc, GameUiHelpers.formatCount(target1))
                        4 -> context.getString(R.string.achievement_balls_desc, GameUiHelpers.formatCount(target1))
                        5 -> context.getString(
                            R.string.achievement_playtime_desc,
                            GameUiHelpers.formatPlayTime(context, target1),
                        )
                        6 -> context.getString(R.string.achievement_games_desc, GameUiHelpers.formatCount(target1))
                        else -> {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }
                    // The share text combines the title and description chosen above.
                    val shareText = context.getString(R.string.share_achievement_text, title, description)
                    // An ACTION_SEND intent with type image/png carries the content URI in
                    // EXTRA_STREAM and the text in EXTRA_TEXT.
                    val intent = Intent("android.intent.action.SEND")
                    intent.setType("image/png")
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra("android.intent.extra.TEXT", shareText)
                    intent.addFlags(1)
                    // The chooser title comes from resources, and the chooser is started on the
                    // captured Context.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_chooser_title)))
                }
                return Unit
            }
            // Starts from the value given to create, held in captureA, and iterates items from
            // captureB while collecting into results from captureC. When the iterator has no more
            // elements, the body returns the accumulated value.
            1 -> {
                val results: MutableList<Any?>
                val iterator: Iterator<*>
                val accumulated: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = savedLocal as Iterator<*>
                        results = captureA as MutableList<Any?>
                        CoroutineUtils.throwOnFailure(result)
                        accumulated = result
                    } else {
                        accumulated = receiverValue
                        iterator = savedLocal as Iterator<*>
                        results = captureA as MutableList<Any?>
                        CoroutineUtils.throwOnFailure(result)
                        if (result as Boolean) {
                            results.add(MarkerEntry(1, null))
                            captureA = results
                            savedLocal = iterator
                            receiverValue = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    accumulated = captureA
                    val items: Iterable<*> = captureB as List<*>
                    results = captureC as ArrayList<Any?>
                    iterator = items.iterator()
                }
                // For an empty list the body returns the value passed to create unchanged.
                if (!iterator.hasNext()) {
                    return accumulated
                }
                if (iterator.next() == null) {
                    captureA = results
                    savedLocal = iterator
                    receiverValue = accumulated
                    label = 1
                    throw NullPointerException()
                }
                Errors.unexpectedElement()
                return null
            }
            2 -> {
                // Predictive back: tracks the gesture and pops the top entry when it completes
                val progress = captureA as MutableFloatValue
                val inProgress = captureC as MutableState<Any?>
                val navigator = savedLocal as StackNavigator
                val entries: State<*> = captureB as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                // Holds the top back stack entry when the gesture began with at least two entries,
                // and null otherwise.
                val entry: NavBackStackEntry?
                var cancelled = false
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after collect, throwOnFailure rethrows a failed result, and a
                    // CancellationException among those marks the gesture as cancelled.
                    entry = receiverValue as NavBackStackEntry?
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val backEvents = receiverValue as BackEventFlow
                    // Going back needs at least two entries. For example, with the stack [A, B],
                    // entry becomes B and both B and A are prepared before collection starts.
                    if ((entries.value as List<*>).size > 1) {
                        // Progress is reset to 0 at the start of each gesture.
                        progress.setFloat(0.0f)
                        entry = CollectionUtils.lastOf(entries.value as List<*>) as NavBackStackEntry
                        navigator.prepareEntry(entry)
                        navigator.prepareEntry(
                            (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavBackStackEntry
                        )
                    } else {
                        entry = null
                    }
                    try {
                        // The collector gets the entries, the in-progress flag and the progress
                        // value. Label 1 and the saved entry let a suspended collect resume at the
                        // branch above.
                        val collector = BackProgressCollector(entries, inProgress, progress, 5)
                        receiverValue = entry
                        label = 1
                        if (backEvents.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // Normal completion of the back event flow commits the gesture. The stack size is
                // checked again because it may have changed while the gesture ran.
                if (!cancelled) {
                    try {
                        if ((entries.value as List<*>).size > 1) {
                            inProgress.value = false
                            // The entry captured when the gesture began is popped, with false
                            // passed as the second argument.
                            navigator.popEntry(entry!!, false)
                        }
                        return Unit
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On cancellation only the in-progress flag is cleared, and the back stack is left
                // as it was.
                if ((entries.value as List<*>).size > 1) {
                    inProgress.value = false
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: ParentJob
                val handle: ObserverHandle
                if (label == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    // The job of the receiver scope becomes the recomposer's runner job. Teardown
                    // compares against it later.
                    job = CoroutineHelpers.jobOf((receiverValue as CoroutineScope).coroutineContext)
                    val recomposer = captureA as ComposeRecomposer
                    // Under the state lock the start is refused by rethrowing closeCause, by
                    // failing when the state is ShuttingDown or lower, or by failing when a runner
                    // job is already set.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Recomposer.State is an enum ordered from ShutDown upward, so the
                        // comparison rejects both ShutDown and ShuttingDown.
                        if ((recomposer.stateFlow.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        // After the runner job is set, deriveContinuation has to return null here.
                        // Otherwise a runtime error is reported.
                        if (recomposer.deriveContinuation() != null) {
                            ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The apply callback is added to the global apply observers under
                    // SnapshotGlobals.lock, after advanceGlobal. The returned handle is disposed
                    // on the success path and on both failure paths below.
                    val applyCallback = MergedCallback(18, captureA as ComposeRecomposer)
                    SnapshotGlobals.advanceGlobal(SnapshotGlobals.emptyObserver)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers =
                            CollectionUtils.plusElement(SnapshotGlobals.applyObservers, applyCallback)
                    }
                    handle = ObserverHandle(applyCallback)
                    val info = (captureA as ComposeRecomposer).recomposerInfo
                    var running: AtomicStateRef
                    var current: OrderedLinkSet
                    var updated: OrderedLinkSet
                    // Appends this recomposer's info to the shared running set
                    do {
                        running = ComposeRecomposer.runningRecomposers
                        current = running.value as OrderedLinkSet
                        val sentinel = Sentinels.NONE
                        val links = current.links
                        // If the info is already in the set, updated is the same object, and the
                        // loop ends without a compareAndSet.
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newLinks = links.plusEntry(info, LinkNode(sentinel, sentinel))
                            updated = OrderedLinkSet(info, info, newLinks)
                        } else {
                            // Otherwise the old last node's next link points to info, and info
                            // links back to the old last. For example, adding R2 to {R1} gives
                            // first R1 and last R2, with R1 linked to (NONE, R2) and R2 to (R1,
                            // NONE).
                            val last = current.lastElement
                            val lastNode = links[last]!! as LinkNode
                            val newLinks = links.plusEntry(last, LinkNode(lastNode.previous, info))
                                .plusEntry(info, LinkNode(last, sentinel))
                            updated = OrderedLinkSet(current.firstElement, info, newLinks)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    try {
                        val owningRecomposer = captureA as ComposeRecomposer
                        // The known compositions are read under the state lock, and their slot
                        // tables are scanned outside it. Every ScopeEntry with an owner is
                        // invalidated, so each of those scopes is marked for recomposition.
                        val compositions = synchronized(owningRecomposer.stateLock) {
                            owningRecomposer.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            for (slot in (compositions[index] as TrackedComposition).slotTable.slots) {
                                val scope: ScopeEntry? = if (slot is ScopeEntry) slot else null
                                if (scope != null) {
                                    val owner = scope.owner
                                    if (owner != null) {
                                        owner.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        // The recompose block runs with the parent frame clock. The job, the
                        // handle and label 1 are saved first so a suspended run can finish its
                        // teardown on resume.
                        val block = MergedSuspendBlock(captureB as RecomposeBlock, captureC as ParentFrameClock, null, 20)
                        receiverValue = job
                        savedLocal = handle
                        label = 1
                        if (CoroutineHelpers.runInScope(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        handle.dispose()
                        val failedRecomposer = captureA as ComposeRecomposer
                        synchronized(failedRecomposer.stateLock) {
                            if (failedRecomposer.runnerJob === job) {
                                failedRecomposer.runnerJob = null
                            }
                            if (failedRecomposer.deriveContinuation() != null) {
                                ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        RunningRecomposerInfo.removeRunning((captureA as ComposeRecomposer).recomposerInfo)
                        throw e
                    }
                } else {
                    // Label 1 resumes after the block. A failed result runs the teardown and is
                    // rethrown.
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = savedLocal as ObserverHandle
                    job = receiverValue as ParentJob
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.dispose()
                        val failedRecomposer = captureA as ComposeRecomposer
                        synchronized(failedRecomposer.stateLock) {
                            if (failedRecomposer.runnerJob === job) {
                                failedRecomposer.runnerJob = null
                            }
                            if (failedRecomposer.deriveContinuation() != null) {
                                ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        RunningRecomposerInfo.removeRunning((captureA as ComposeRecomposer).recomposerInfo)
                        throw e
                    }
                }
                // Teardown disposes the observer handle. The runner job is cleared only if it is
                // still this job, so a newer runner is not cleared, and then this recomposer's
                // info is removed from the running set.
                handle.dispose()
                val finishedRecomposer = captureA as ComposeRecomposer
                synchronized(finishedRecomposer.stateLock) {
                    if (finishedRecomposer.runnerJob === job) {
                        finishedRecomposer.runnerJob = null
                    }
                    if (finishedRecomposer.deriveContinuation() != null) {
                        ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunningRecomposerInfo.removeRunning((captureA as ComposeRecomposer).recomposerInfo)
                return Unit
            }
            4 -> {
                // targetVector and defaultVelocity are shared values on SeekableTransition. The
                // velocity may be replaced below by one taken from a running animation.
                val targetVector = SeekableTransition.targetVector
                var initialVelocity = SeekableTransition.defaultVelocity
                val transition = captureC as TransitionModel
                val target = receiverValue
                val seekable = captureB as SeekableTransition
                val suspended = COROUTINE_SUSPENDED
                // Labels 2, 3 and 4 resume after their await by leaving the matching run block:
                // awaitingComposition after the frame wait, settling after the composition wait,
                // and finishing after animateToTarget. Label 5 ends the body.
                run finishing@{
                    run settling@{
                        run awaitingComposition@{
                            val mutex: SimpleMutex
                            val owner: SeekableTransition
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label == 5) {
                                                    CoroutineUtils.throwOnFailure(result)
                                                    return Unit
                                                }
                                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            CoroutineUtils.throwOnFailure(result)
                                            return@finishing
                                        }
                                        CoroutineUtils.throwOnFailure(result)
                                        return@settling
                                    }
                                    CoroutineUtils.throwOnFailure(result)
                                    return@awaitingComposition
                                }
                                owner = captureA as SeekableTransition
                                mutex = savedLocal as SimpleMutex
                                CoroutineUtils.throwOnFailure(result)
                            } else {
                                CoroutineUtils.throwOnFailure(result)
                                val value = seekable.stateHolder.value
                                // A new target cancels any running animation and resets the
                                // fraction to 0. It then retargets the transition with play time
                                // 0, applies the old value as the start, and stores the new
                                // target.
                                if (target != value) {
                                    SeekableTransition.cancelAnimation(seekable)
                                    seekable.setFraction(0.0f)
                                    transition.updateTarget(target)
                                    transition.setPlayTime(0L)
                                    seekable.applyState(value)
                                    seekable.stateHolder.value = target
                                }
                                mutex = seekable.mutex
                                savedLocal = mutex
                                captureA = seekable
                                label = 1
                                // pendingTarget is read while holding the seekable's mutex, and
                                // the finally block below unlocks it even if the read throws.
                                if (mutex.lock(this) === suspended) {
                                    return suspended
                                }
                                owner = seekable
                            }
                            val pending = try {
                                owner.pendingTarget
                            } finally {
                                mutex.unlock(null)
                            }
                            // If the target equals the pending one, the body skips both the frame
                            // wait and the composition wait.
                            if (target == pending) {
                                return@settling
                            }
                            savedLocal = null
                            captureA = null
                            label = 2
                            var awaited: Any?
                            if (seekable.lastFrameNanos == Long.MIN_VALUE) {
                                val callback = seekable.frameCallback
                                awaited = FrameClocks.clockOf(context).withFrame(callback, this)
                                if (awaited !== suspended) {
                                    awaited = Unit
                                }
                            } else {
                                awaited = seekable.awaitNextFrame(this)
                                if (awaited !== suspended) {
                                    awaited = Unit
                                }
                            }
                            if (awaited === suspended) {
                                return suspended
                            }
                        }
                        label = 3
                        if (SeekableTransition.awaitComposition(seekable, this) === suspended) {
                            return suspended
                        }
                    }
                    val currentValue = seekable.currentStateValue
                    val fraction = seekable.fraction
                    // If the current state already equals the target, the body returns without the
                    // end-of-transition steps.
                    if (currentValue.value == target) {
                        return Unit
                    }
                    // Below a fraction of 1, a seek animation is prepared to run from the current
                    // fraction. A running animation with a spec passes its current velocity on as
                    // the initial velocity.
                    if (fraction.getFloat() < 1.0f) {
                        var animation = seekable.seekAnimation
                        if (animation == null || animation.spec != null) {
                            val spec = animation?.spec
                            if (spec != null) {
                                val playTime = animation!!.playTimeNanos
                                val startVector = animation.startVector
                                var velocity = animation.initialVelocity
                                if (velocity == null) {
                                    velocity = initialVelocity
                                }
                                initialVelocity =
                                    spec.velocityAt(playTime, startVector, targetVector, velocity) as FloatVector1
                            } else if (animation != null && animation.playTimeNanos != 0L) {
                                val duration = animation.durationNanos
                                val seconds =
                                    (if (duration == Long.MIN_VALUE) seekable.durationNanos else duration) / 1E09F
                                if (!(seconds <= 0.0f)) {
                                    initialVelocity = FloatVector1(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val startVector = animation.startVector
                            animation.spec = null
                            animation.finished = false
                            animation.startFraction = fraction.getFloat()
                            startVector.set(0, fraction.getFloat())
                            val duration = seekable.durationNanos
                            animation.durationNanos = duration
                            animation.playTimeNanos = 0L
                            animation.initialVelocity = initialVelocity
                            // The remaining time is (1 - fraction) × duration, rounded. For
                            // example, a fraction of 0.25 with a duration of 400,000,000 ns gives
                            // 300,000,000 ns.
                            animation.remainingNanos = MathUtils.roundToLong((1.0 - fraction.getFloat()) * duration)
                            seekable.seekAnimation = animation
                        }
                    }
                    savedLocal = null
                    captureA = null
                    label = 4
                    // Label 4 resumes at the finishing steps after the animation completes.
                    if (SeekableTransition.animateToTarget(seekable, this) === suspended) {
                        return suspended
                    }
                }
                // At the end the target is applied, the fraction reset, the transition ended, and
                // finishAnimation awaited under label 5.
                seekable.applyState(target)
                seekable.setFraction(0.0f)
                transition.onTransitionEnd()
                label = 5
                if (SeekableTransition.finishAnimation(seekable, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            5 -> {
                // Emits the producer's value again whenever a state it read changes
                val producer = captureC as ValueProducer
                val suspended = COROUTINE_SUSPENDED
                val reader: ObservedReader
                val channel: SignalChannel
                val collector: ValueCollector
                // The last emitted value, compared by equals so that unchanged values are not
                // emitted again.
                var last: Any? = null
                var failure: Throwable? = null
                var inLoop = false
                // Label 1 follows the first emit, 2 a receive and 3 an emit inside the loop. Only
                // label 2 sets inLoop, which skips the receive step, because a signal has just
                // arrived.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            inLoop = true
                        } else if (label != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    last = receiverValue
                    channel = captureA as SignalChannel
                    reader = savedLocal as ObservedReader
                    collector = captureB as ValueCollector
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    collector = captureB as ValueCollector
                    reader = ObservedReader(12, false)
                    reader.manager = StateObserverManager()
                    channel = KotlinHelpers.createChannel(1, 6, null)
                    try {
                        // The first value read from the producer is always emitted, even if it is
                        // null.
                        last = reader.readObserved(channel, producer)
                        captureB = collector
                        savedLocal = reader
                        captureA = channel
                        receiverValue = last
                        label = 1
                        if (collector.emit(last, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null && !inLoop) {
                    try {
                        captureB = collector
                        savedLocal = reader
                        captureA = channel
                        receiverValue = last
                        label = 2
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        do {
                            val value = reader.readObserved(channel, producer)
                            // Emits only when the new value differs from the last one. For
                            // example, a producer yielding 3, 3, 4 leads to emits of 3 and 4.
                            if (value != last) {
                                captureB = collector
                                savedLocal = reader
                                captureA = channel
                                receiverValue = value
                                label = 3
                                if (collector.emit(value, this) === suspended) {
                                    return suspended
                                }
                                last = value
                            }
                            captureB = collector
                            savedLocal = reader
                            captureA = channel
                            receiverValue = last
                            label = 2
                        } while (channel.receive(this) !== suspended)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Any failure, cancellation included, stops observing the channel, disposes the
                // manager, clears it, and then rethrows the failure.
                val manager = reader.manager as ObserverManager?
                if (manager != null) {
                    manager.stopObserving(channel)
                }
                val disposing = reader.manager as ObserverManager?
                if (disposing == null) {
                    StateErrors.illegalState("Called dispose on a manager that has been disposed of")
                }
                disposing!!.dispose()
                reader.manager = null
                throw failure!!
            }
            else -> {
                // Scrolls by each drag event and feeds its position to the velocity trackers
                val axis = captureB as AxisLogic
                val eventRef = captureC as ValueRef
                val session = captureA as DragSession
                val suspended = COROUTINE_SUSPENDED
                var awaited: Any?
                var ref: ValueRef
                val scope: ScrollTarget
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = savedLocal as ValueRef
                    scope = receiverValue as ScrollTarget
                    CoroutineUtils.throwOnFailure(result)
                    awaited = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = receiverValue as ScrollTarget
                    // The first event's position is turned into a delta through the axis, scrolled
                    // through the scope, and the amount converted back from the scroll result is
                    // passed to adjustResult.
                    val delta = axis.reverseDelta(axis.offsetToDelta((eventRef.current as DragEvent).position))
                    val sessionAxis = session.axisLogic
                    sessionAxis.adjustResult(
                        sessionAxis.offsetToDelta(
                            scope.scrollBy(1, sessionAxis.reverseOffset(sessionAxis.deltaToOffset(delta)))
                        )
                    )
                    // If the first event is the last one, the body ends without waiting for more
                    // events.
                    if ((eventRef.current as DragEvent).isLast) {
                        return Unit
                    }
                    val events = session.eventChannel
                    receiverValue = scope
                    savedLocal = eventRef
                    label = 1
                    // Waits for the next event from the session's channel. Label 1 saves the scope
                    // and the ref so a suspended wait resumes in the loop below.
                    awaited = CoroutineHelpers.runInScope(MergedSuspendTask(events, null, 21), this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    ref = eventRef
                }
                while (true) {
                    ref.current = awaited
                    val event = eventRef.current as DragEvent
                    val trackers = session.velocityTracker
                    val time = event.timeMillis
                    // The position packs two floats: the high 32 bits hold the horizontal value
                    // and the low 32 bits the vertical one. Each is added to its axis tracker with
                    // the event's time.
                    val position = event.position
                    (trackers.horizontal as AxisVelocityTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.vertical as AxisVelocityTracker).addPoint(
                        Float.fromBits((position and 0xffffffffL).toInt()),
                        time,
                    )
                    // pollEvent takes an event that is already queued without waiting. If one is
                    // there, its point is also recorded, and it is merged into the current event
                    // so a single scroll covers both.
                    val next = DragSession.pollEvent(session.eventChannel)
                    if (next != null) {
                        val nextTrackers = session.velocityTracker
                        val nextTime = next.timeMillis
                        val nextPosition = next.position
                        (nextTrackers.horizontal as AxisVelocityTracker).addPoint(
                            Float.fromBits((nextPosition shr 32).toInt()),
                            nextTime,
                        )
                        (nextTrackers.vertical as AxisVelocityTracker).addPoint(
                            Float.fromBits((nextPosition and 0xffffffffL).toInt()),
                            nextTime,
                        )
                        eventRef.current = (eventRef.current as DragEvent).mergeWith(next)
                    }
                    val nextDelta = axis.reverseDelta(axis.offsetToDelta((eventRef.current as DragEvent).position))
                    val nextAxis = session.axisLogic
                    nextAxis.adjustResult(
                        nextAxis.offsetToDelta(
                            scope.scrollBy(1, nextAxis.reverseOffset(nextAxis.deltaToOffset(nextDelta)))
                        )
                    )
                    // A last event ends the drag. Otherwise the loop waits for the next event, and
                    // if that wait suspends, the body returns COROUTINE_SUSPENDED with label 1.
                    if ((eventRef.current as DragEvent).isLast) {
                        return Unit
                    }
                    val nextEvents = session.eventChannel
                    receiverValue = scope
                    savedLocal = eventRef
                    label = 1
                    awaited = CoroutineHelpers.runInScope(MergedSuspendTask(nextEvents, null, 21), this)
                    if (awaited === suspended) {
                        break
                    }
                    ref = eventRef
                }
                return suspended
            }
        }
    }

    /**
     * Case 5 keeps only the producer. create places the collector in captureB.
     */
    constructor(producer: ValueProducer, continuation: Continuation<Any?>?) : super(2, continuation) {
        caseId = 5
        captureC = producer
    }

    /**
     * Case 4 keeps the target in receiverValue, and create copies it to each new instance.
     */
    constructor(
        seekable: SeekableTransition,
        target: Any?,
        transition: TransitionModel,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        caseId = 4
        captureB = seekable
        receiverValue = target
        captureC = transition
    }

    /**
     * Used for cases 0, 3 and the else case, with the three values placed in captureA, captureB
     * and captureC in order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, continuation) {
        this.caseId = caseId
        captureA = first
        captureB = second
        captureC = third
    }

    /**
     * Case 1 keeps the items and results. create places the starting accumulated value in
     * captureA.
     */
    constructor(items: List<*>, results: ArrayList<*>, continuation: Continuation<Any?>?) : super(2, continuation) {
        caseId = 1
        captureB = items
        captureC = results
    }
}

/** The file's name for the class it declares. */
typealias MultiCaseSuspendLambda = OptimizedDuplicateSuspendLambdas
