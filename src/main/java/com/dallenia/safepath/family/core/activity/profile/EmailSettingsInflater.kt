/*
 * Inflates the email settings layout without a parent and binds it, looking up the daily switch,
 * then the toolbar, then the weekly switch. Each lookup runs only if the one before found its
 * view, and the toolbar gets its own binding along the way. If a view is missing, the id last
 * looked up is resolved to a resource name and thrown in a NullPointerException.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.view.View
import android.widget.LinearLayout
import com.avast.android.ui.view.list.SwitchRow
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.SwitchRowsBinding

class EmailSettingsInflater(private val activity: EmailSettingsActivity) :
    () -> SwitchRowsBinding {
    override fun invoke(): SwitchRowsBinding {
        val rootView: View = activity.layoutInflater.inflate(LayoutResourceIds.activity_email_settings, null, false)
        // Holds the id of the child view being looked up, for the error message
        var missingId = ViewIdHolder.daily_emails_switch
        val dailyRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as SwitchRow?
        if (dailyRow != null) {
            missingId = ViewIdHolder.toolbar
            val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId)
            if (toolbar != null) {
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                missingId = ViewIdHolder.weekly_emails_switch
                val weeklyRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as SwitchRow?
                if (weeklyRow != null) {
                    // The cast assumes the layout's root view is a LinearLayout; any other root
                    // throws ClassCastException.
                    return SwitchRowsBinding(rootView as LinearLayout, dailyRow, weeklyRow)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
