/*
 * Hosts the scheduled-alert edit screen. A lazily built binding inflates the layout and checks
 * that the fragment container and toolbar exist, throwing if either is absent. On a fresh start,
 * onCreate reads an optional alert id from the launching intent and puts a
 * ScheduledAlertEditFragment built with that id into the container.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.databinding.RootLayoutBinding
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertEditFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer

class CreateEditScheduledAlertActivity : BaseSessionActivity() {
    /**
     * Assigned only on a fresh start, so it stays null when the activity is recreated from saved
     * state.
     */
    private var fragmentHelper: FragmentReplacer? = null

    // Inflates the layout and verifies that the required child views are present
    private val binding: RootLayoutBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_create_edit_scheduled_alert, null, false)
        // Holds the id checked last, so the exception below names the first required view not
        // found; with the container present and the toolbar absent, it names the toolbar.
        var missingId = R.id.fragment_container
        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as FrameLayout?) != null) {
            missingId = R.id.toolbar
            val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, missingId)
            if (toolbar != null) {
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                return@lazy RootLayoutBinding(view as ConstraintLayout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Skipped when restoring from saved state, so the fragment is put in only on a fresh start
        // and not again on recreation.
        if (savedInstanceState == null && intent != null) {
            // A missing extra gives null, which is passed on unchanged to the fragment.
            val id: String? = intent.getStringExtra(EXTRA_SCHEDULED_ALERT_ID)

            fragmentHelper =
                FragmentReplacer(this, R.id.fragment_container).apply {
                    replaceFragment(ScheduledAlertEditFragment(id))
                }
        }
    }

    override fun setToolbar() {
    }

    companion object {
        const val EXTRA_SCHEDULED_ALERT_ID = "EXTRA_SCHEDULED_ALERT_ID"
    }
}
