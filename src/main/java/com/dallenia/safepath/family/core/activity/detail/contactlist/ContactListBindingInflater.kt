/*
 * Inflates the contact list screen and builds its binding by finding seven child views in a fixed
 * nested order: add button, empty-state text, recycler view, other-contacts title, primary contact
 * container, primary degraded text and primary title. Each lookup runs only after the previous one
 * succeeded, so the first missing view stops the chain and an exception names it. The primary
 * contact container is wrapped in its own ContactEditableBinding.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding
import com.dallenia.safepath.family.core.databinding.RecyclerListBinding2

class ContactListBindingInflater(
    private val activity: ContactListActivity,
) : Function0<RecyclerListBinding2> {
    override fun invoke(): RecyclerListBinding2 {
        // The layout is inflated with no parent and is not attached, so the root view is returned
        // on its own. That root must be a ConstraintLayout for the cast at the end.
        val view = activity.layoutInflater.inflate(LayoutResourceIds.activity_contact_list, null, false)
        // id always holds the id of the most recent lookup, which is the failing one when the code
        // falls through to the exception.
        var id = ViewIdHolder.contact_list_add_contact_button
        val addContactButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as Button?
        if (addContactButton != null) {
            id = ViewIdHolder.contact_list_other_contacts_empty_degraded_text_view
            val otherContactsEmptyDegradedTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
            if (otherContactsEmptyDegradedTextView != null) {
                id = ViewIdHolder.contact_list_other_contacts_recycler_view
                val otherContactsRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as RecyclerView?
                if (otherContactsRecyclerView != null) {
                    id = ViewIdHolder.contact_list_other_contacts_title_text_view
                    val otherContactsTitleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                    if (otherContactsTitleTextView != null) {
                        id = ViewIdHolder.contact_list_primary_contact_container
                        val primaryContactContainer: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
                        if (primaryContactContainer != null) {
                            // The container is bound as soon as it is found, before the remaining
                            // lookups run, so its binding is ready when the final object is built.
                            val primaryContactBinding = ContactEditableBinding.bind(primaryContactContainer)
                            id = ViewIdHolder.contact_list_primary_contact_degraded_text_view
                            val primaryContactDegradedTextView =
                                androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                            if (primaryContactDegradedTextView != null) {
                                id = ViewIdHolder.contact_list_primary_contact_title_text_view
                                val primaryContactTitleTextView =
                                    androidx.viewbinding.ViewBindings.findChildViewById(view, id) as TextView?
                                if (primaryContactTitleTextView != null) {
                                    // This is reached only when all seven lookups returned
                                    // non-null views.
                                    return RecyclerListBinding2(
                                        view as ConstraintLayout,
                                        addContactButton,
                                        otherContactsEmptyDegradedTextView,
                                        otherContactsRecyclerView,
                                        otherContactsTitleTextView,
                                        primaryContactBinding,
                                        primaryContactDegradedTextView,
                                        primaryContactTitleTextView,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the recycler view is missing, id is
        // contact_list_other_contacts_recycler_view and the message carries that resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
