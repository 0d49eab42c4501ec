/*
 * Inflates the set-bed-time layout without a parent and checks six required child views in a fixed
 * order before wrapping them in ActivitySetBedTimeBinding. The first missing view stops the
 * checks, and its resource name is put into the thrown NullPointerException. The image and the
 * toolbar must exist but are not stored in the binding; the toolbar is only passed to bindToolbar.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivitySetBedTimeBinding

class SetBedTimeBindingFactory(private val activity: SetBedTimeActivity) : Function0<ActivitySetBedTimeBinding> {
    override fun invoke(): ActivitySetBedTimeBinding {
        val inflate: View = activity.layoutInflater.inflate(LayoutResourceIds.activity_set_bed_time, null, false)
        // Id of the view being looked up; reported when it is missing
        var viewId = ViewIdHolder.set_bed_time_description
        val findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as TextView?
        if (findViewById != null) {
            viewId = ViewIdHolder.set_bed_time_image
            // Checked only for presence; the image view is not passed to the binding.
            if ((androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as ImageView?) != null) {
                viewId = ViewIdHolder.set_bed_time_title
                val findViewById3 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as TextView?
                if (findViewById3 != null) {
                    viewId = ViewIdHolder.set_now_button
                    val findViewById4 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as Button?
                    if (findViewById4 != null) {
                        viewId = ViewIdHolder.skip_setting_bed_time_button
                        val findViewById5 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId) as TextView?
                        if (findViewById5 != null) {
                            viewId = ViewIdHolder.toolbar
                            val findViewById6: View? = androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId)
                            if (findViewById6 != null) {
                                // The return value is ignored, and this call runs before the
                                // binding is built.
                                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(findViewById6)
                                // The argument order is button, description, title, skip text,
                                // then root; a root that is not a ConstraintLayout makes the cast
                                // throw ClassCastException.
                                return ActivitySetBedTimeBinding(findViewById4, findViewById, findViewById3, findViewById5, inflate as ConstraintLayout)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the title is missing, viewId
        // still holds set_bed_time_title and that name is reported.
        val name = inflate.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
