// Stand-in: WorkManager Logger, the same class as log.WorkLog.
package app.work.core

typealias WorkerLogger = log.WorkLog
