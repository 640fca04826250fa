// Stand-in: WorkManager ConstraintUnsatisfiedException.
package app.work.constraints

class StopRequestedException(val stopReason: Int) : java.util.concurrent.CancellationException()
