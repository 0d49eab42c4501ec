/*
 * Calls the fragment producer on each invocation and returns that fragment typed as a
 * ViewModelStoreOwner.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ParentStoreOwnerProducer(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
