// Stand-in: Compose MutationInterruptedException.
package app.cancellation

/**
 * This keeps a full stack trace and takes its message; Compose's version skips the trace and uses
 * a fixed message.
 */
class InterruptionException(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    java.util.concurrent.CancellationException(message)
