// Stand-in: kotlinx.coroutines.CoroutineScope under the name the app's files use.
package async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
