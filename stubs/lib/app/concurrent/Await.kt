// Stand-in: androidx.concurrent.futures ListenableFuture.await.
package app.concurrent

import future.AbstractFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

private fun <T> AbstractFuture<T>.outcome(): T = try {
    get()
} catch (e: ExecutionException) {
    throw e.cause!!
}

/** the future's value; cancelling the caller cancels the future */
suspend fun <T> AbstractFuture<T>.await(): T {
    if (isDone) return outcome()
    return suspendCancellableCoroutine { cont ->
        addListener({ if (isCancelled) cont.cancel() else cont.resumeWith(runCatching { outcome() }) }, Runnable::run)
        cont.invokeOnCancellation { cancel(false) }
    }
}
