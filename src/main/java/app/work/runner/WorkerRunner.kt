/*
 * Adapts a WorkerHost to the executor and provider interfaces: statements are closed after their
 * block, and mode-scoped blocks run between a begin call chosen by the mode and the tracker's end.
 */
package app.work.runner

import app.work.access.RunnerScope
import app.work.access.WorkerProvider
import app.work.executor.WorkMode
import app.work.executor.WorkerExecutor

/** Runs statements and mode-scoped blocks against a shared [WorkerHost]. */
class WorkerRunner(override val worker: WorkerHost) : WorkerExecutor, WorkerProvider {

    override suspend fun <R> useStatement(sql: String, block: (WorkerStatement) -> R): R =
        worker.prepare(sql).use { block(it) }

    override suspend fun awaitIdle(): Boolean = worker.tracker.isActive()

    override suspend fun <R> runOn(mode: WorkMode, block: suspend (RunnerScope) -> R): R =
        runCoroutine(mode, block)

    suspend fun <R> runCoroutine(mode: WorkMode, block: suspend (RunnerScope) -> R): R {
        val tracker = worker.tracker
        tracker.isActive()
        // Ordinal 0 begins shared, 1 reserved and 2 exclusive work; any other ordinal throws
        // before anything begins.
        when (mode.ordinal) {
            0 -> tracker.beginShared()
            1 -> tracker.beginReserved()
            2 -> tracker.beginExclusive()
            else -> throw NoWhenBranchMatchedException()
        }
        return try {
            // Success is marked only after the block has returned normally.
            block(RunnerScope(1, this))
                .also { tracker.markSuccessful() }
        } finally {
            // end runs even when the block throws, in which case markSuccessful was never called.
            tracker.end()
            tracker.isActive()
        }
    }
}
