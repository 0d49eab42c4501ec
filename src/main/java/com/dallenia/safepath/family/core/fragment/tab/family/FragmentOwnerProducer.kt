/*
 * Returns the fragment it was built with on every invoke, as a zero-argument supplier.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val fragment: Fragment) :
  Lambda<Fragment>(0),
  Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
