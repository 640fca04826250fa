// Stand-in: Compose ContentInViewNode's afterFrame step.
package app.holders

import app.view.Composition
import app.view.ViewHost
import app.view.ViewRunner

class ScopeHolder(
    private val host: ViewHost,
    private val state: ViewRunner,
    private val spec: Composition,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    /** the remaining delta after the frame */
    override fun invoke() {
        state.value = ViewHost.computeHost(host, spec)
    }
}
