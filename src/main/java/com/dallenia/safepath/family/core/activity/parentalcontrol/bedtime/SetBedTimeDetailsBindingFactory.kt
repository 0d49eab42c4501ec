/*
 * Inflates the bed time details layout and builds a FooterActionBinding from it after finding four
 * required child views in order. The time period view is bound through TimePeriodBinding.bind as
 * soon as it is found, before the later checks run. A missing view stops the checks, and its
 * resource name goes into the thrown NullPointerException.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.FooterActionBinding
import com.dallenia.safepath.family.core.databinding.TimePeriodBinding

class SetBedTimeDetailsBindingFactory(private val activity: SetBedTimeDetailsActivity) : Function0<FooterActionBinding> {
    override fun invoke(): FooterActionBinding {
        val inflate: View = activity.layoutInflater.inflate(LayoutResourceIds.activity_set_bed_time_details, null, false)
        // Id of the view being looked up; reported when it is missing
        var viewId = ViewIdHolder.edit_time_period_view
        val findViewById: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId)
        if (findViewById != null) {
            val bind = TimePeriodBinding.bind(findViewById)
            viewId = ViewIdHolder.scroll_view
            // The scroll view must exist but is not kept in the result.
            if ((androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as ScrollView?) != null) {
                viewId = ViewIdHolder.set_bed_time_save_button
                val findViewById3 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as Button?
                if (findViewById3 != null) {
                    viewId = ViewIdHolder.toolbar
                    val findViewById4: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId)
                    if (findViewById4 != null) {
                        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(findViewById4)
                        // Holds the save button, the root (which must be a ConstraintLayout or the
                        // cast throws), and the time period binding; the toolbar is not kept.
                        return FooterActionBinding(findViewById3, inflate as ConstraintLayout, bind)
                    }
                }
            }
        }
        // For example, if the save button is missing, viewId here is set_bed_time_save_button and
        // that name is reported.
        val name = inflate.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
