package flowcore

/** Stand-in: kotlinx FlowCollector. */
fun interface ValueCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
