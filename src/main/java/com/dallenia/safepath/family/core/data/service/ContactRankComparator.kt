/*
 * Compares two contacts by rank through NullChecks.compareValues, exposed as a two-argument Kotlin
 * function with one shared instance.
 */
package com.dallenia.safepath.family.core.data.service

import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

import kotlin.jvm.functions.Function2

class ContactRankComparator : Function2<Contact, Contact, Any> {

    override fun invoke(pt1: Contact, pt2: Contact) =
        NullChecks.compareValues(pt1.rank, pt2.rank)

    companion object {

        val instance = ContactRankComparator()
    }
}
