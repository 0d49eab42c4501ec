/*
 * Returns the given fragment as the view model owner on each call.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val owner: Fragment) : () -> Any {
    override fun invoke(): Any = owner
}
