// Stand-in: WorkManager WorkConstraintsTracker over per-constraint state flows.
package app.work.tracker

import app.work.model.WorkSpec
import constraints.Satisfied
import constraints.Unsatisfied
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ConstraintController(private val controllers: List<(WorkSpec) -> Flow<Any?>>) {
    /** the first unmet constraint, or Satisfied.INSTANCE, on each change */
    fun track(spec: WorkSpec): Flow<Any?> =
        combine(controllers.map { it(spec) }) { states -> states.firstOrNull { it is Unsatisfied } ?: Satisfied.INSTANCE }
            .distinctUntilChanged()
}
