/*
 * A shared no-op () -> Unit callback; invoking it does nothing.
 */
package com.att.securefamilyplus.activities.accessibility

internal object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {}
}
