// Stand-in: Compose runtime's mutableStateOf and currentComposer.
package androidx.compose.runtime

/** mutableStateOf */
fun <T> mutableStateOf(value: T): f0.n1<T> = f0.n1(value)

/** currentComposer: the composer of the pass running on this thread. */
val currentComposer: f0.r_2
    get() = renderer.Composition.current()!!.composer
