/*
 * Callable that, when invoked, unregisters the host's activity lifecycle callbacks from the host's
 * context.
 */
package com.dallenia.safepath.family.core.component

class UnregisterLifecycleCallbacks(private val host: LifecycleCallbackHost) : () -> Unit {
    override fun invoke() {
        host.context.unregisterActivityLifecycleCallbacks(host.lifecycleCallbacks)
    }
}
