// Stand-in: Room Transactor (the runner's suspend API) and SQLiteTransactionType.
package app.work.executor

import app.work.access.RunnerScope
import app.work.runner.WorkerStatement

interface WorkerExecutor {
    suspend fun <R> useStatement(sql: String, block: (WorkerStatement) -> R): R
    suspend fun awaitIdle(): Boolean
    suspend fun <R> runOn(mode: WorkMode, block: suspend (RunnerScope) -> R): R
}

enum class WorkMode { DEFERRED, IMMEDIATE, EXCLUSIVE }
