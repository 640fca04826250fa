/*
 * Runs a recomposer's main loop inside the caller's coroutine. It first claims the recomposer
 * under its lock by binding it to the parent job, then registers a shutdown observer with the
 * snapshot registry and adds the recomposer's info to a shared ordered running set. Next it
 * invalidates the known compositions and runs a RecomposeTask in a child coroutineScope. The
 * finally block undoes the claim and the registrations. The other two entry points pass a
 * composition or an input scope on to runner helpers.
 */
package app.recomposer.effects

import app.applier.Applier
import app.callbacks.ShutdownCallback
import app.collections.chain.ChainEnd
import app.collections.ordered.Links
import app.collections.ordered.OrderedSet
import app.flow.FlowUtils
import app.handles.DisposeHandle
import app.holders.ScopeHolder
import app.installer.ScopeCoroutine
import app.scroll.RecomposeTask
import app.snapshots.SnapshotRegistry
import app.transform.TransformCallback
import app.view.Composition
import app.view.FlowTask
import app.view.Holder
import app.view.ScrollReceiver
import app.view.ViewHost
import app.view.ViewRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import ui.draw.dispatch.DispatchLambda

class RecomposerRunLambda {

    suspend fun invokeRecomposer(
        scope: CoroutineScope,
        recomposer: Recomposer,
        compositionContext: CompositionContext,
        effectHandler: EffectHandler,
    ) {
        val parentJob = scope.coroutineContext.job
        // The closed, shut-down and already-running checks and the job assignment share one lock,
        // so two concurrent callers cannot both see a null job.
        synchronized(recomposer.lock) {
            recomposer.closeCause?.let { throw it }
            if (recomposer.state.value <= RecomposerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.job != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.job = parentJob
            recomposer.notifyState()
        }
        val shutdown = ShutdownCallback(2, recomposer)
        SnapshotRegistry.advance(SnapshotRegistry.emptyObserver)
        synchronized(SnapshotRegistry.lock) {
            // The observer collection is reassigned under the registry lock rather than changed in
            // place.
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + shutdown
        }
        val handle = DisposeHandle(7, shutdown)
        // Appends this recomposer's info to the shared running set, retrying until the swap succeeds.
        val info = recomposer.info
        while (true) {
            val current = Recomposer.runningRecomposers.value as OrderedSet
            var updated = current
            val links = current.links
            if (!links.containsKey(info)) {
                if (current.isEmpty()) {
                    // An empty set gets info as both first and last, with chain ends on both
                    // sides.
                    updated = OrderedSet(info, info, links.put(info, Links(ChainEnd, ChainEnd)))
                } else {
                    val last = current.last
                    val lastLinks = links[last]!!
                    // For a set holding only A, A's next link becomes info, info's previous link
                    // is A, and info becomes last while first stays A.
                    val newLinks = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, ChainEnd))
                    updated = OrderedSet(current.first, info, newLinks)
                }
            }
            // If info was already present, updated is still current and the loop exits without a
            // swap; a failed compareAndSet means another thread changed the set, so the loop reads
            // it again.
            if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // Compositions are fetched under the lock but invalidated outside it.
            val compositions = synchronized(recomposer.lock) {
                recomposer.knownCompositions()
            }
            for (index in 0 until compositions.size) {
                compositions[index].invalidateAll()
            }
            val task = RecomposeTask(compositionContext, effectHandler, null, 6)
            coroutineScope(task)
        } finally {
            handle.dispose()
            synchronized(recomposer.lock) {
                // The identity check keeps this run from clearing a job that a later run bound.
                if (recomposer.job === parentJob) {
                    recomposer.job = null
                }
                recomposer.notifyState()
            }
            RecomposerInfo.removeRunning(recomposer.info)
        }
    }

    suspend fun invokeComposition(
        scope: ScrollReceiver,
        composition: Composition,
        holder: ViewRunner,
        viewHost: ViewHost,
        animationJob: Job,
    ) {
        // The host is stored in holder before execute runs.
        holder.value = ViewHost.computeHost(viewHost, composition)

        val callback = TransformCallback(viewHost, animationJob, scope, 2)
        val finish = ScopeHolder(viewHost, holder, composition, 4)

        holder.execute(callback, finish)
    }

    suspend fun invokeScope(
        scope: CoroutineScope,
        inputScope: ScopeCoroutine,
        applier: Applier,
        dispatch: DispatchLambda,
        holder: Holder,
    ) {
        val flowTask = FlowTask(scope, applier, dispatch, holder, null)
        FlowUtils.awaitEach(inputScope, flowTask)
    }
}
