/*
 * Returns the same fragment on every call, so it can act as the owner source for lazy view model
 * lookups.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
