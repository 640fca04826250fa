package x8;

/** Stand-in: kotlinx CoroutineScope under its minified name. */
public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
