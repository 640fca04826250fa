/*
 * Supplies a prefixed logging tag and a suspending helper that tracks a spec's constraint states
 * through a tapped, filtered flow and returns the code of the first state that gets through.
 */
@file:JvmName("ConstraintTrackingSupport")

package app.work.constraints

import app.flow.FilteredFlow
import app.flow.SpecTap
import app.flow.TappedFlow
import app.work.core.WorkerLogger
import app.work.model.WorkSpec
import app.work.state.ConstraintOutcome
import app.work.tracker.ConstraintController
import kotlinx.coroutines.flow.first

@JvmField
val TAG: String = WorkerLogger.tagWithPrefix("ConstraintTrkngWrkr")

/** Waits for the first matching constraint state of [workSpec] and returns its code. */
suspend fun ConstraintController.awaitResultCode(workSpec: WorkSpec): Int {
    val states = track(workSpec)
    val tapped = TappedFlow(states, SpecTap(workSpec, null))
    val filtered = FilteredFlow(1, tapped)
    // first suspends until the filtered flow emits; a value that is not a ConstraintOutcome fails
    // the cast, and a flow that completes without emitting makes first throw
    // NoSuchElementException.
    return (filtered.first() as ConstraintOutcome).code
}
