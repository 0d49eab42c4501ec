/*
 * Opens ContactActivity for the current profile on click. The controller builds the intent, and
 * the primary builder returns that intent unchanged.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.activity.callandtext.contact.ContactActivity

class ContactActivityClick(private val controller: SliderCardsController): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) = controller.startProfileActivity(ContactActivity::class.java, SliderCardLambda.INTENT_BUILDER_PRIMARY)
}
