/*
 * Wraps a no-argument dismiss callback and calls it unchanged on each invocation.
 */
package com.att.securefamilyplus.activities.invite.child

class DismissHandler(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
