// Stand-in: Room RawConnectionAccessor and TransactionScope.
package app.work.access

import app.work.runner.WorkerHost

interface WorkerProvider {
    val worker: WorkerHost
}

class RunnerScope(val kind: Int, val owner: Any)
