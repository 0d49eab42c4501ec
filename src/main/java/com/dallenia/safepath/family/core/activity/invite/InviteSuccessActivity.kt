package com.dallenia.safepath.family.core.activity.invite

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils
import com.dallenia.safepath.family.shared.data.service.ProfileService
import javax.inject.Inject

/**
 * Shown once an invite was sent: the parent can start using the app, add more devices to the
 * profile, or create another member. Each action is a button built from InviteSuccessAction.
 */
class InviteSuccessActivity : Hilt_InviteSuccessActivity() {

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var pricePlanService: PricePlanService

    @Inject
    lateinit var maxDevicesPerProfileConfigurationsUtils: MaxDevicesConfigUtils

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_invite_success)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.invite_success_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.invite_success_description)
        val actions = requireViewById<LinearLayout>(R.id.invite_success_actions)
        for (action in InviteSuccessAction.values()) {
            val button = Button(this)
            button.setText(action.stringResId)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(action.drawableResId, 0, 0, 0)
            // The listener's case numbers follow the actions' order: start, add more, new member.
            button.setOnClickListener(InviteSuccessClickListener(this, action.ordinal))
            actions.addView(button)
        }
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = false
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onStartAppClick(activity: InviteSuccessActivity, view: View) {
            activity.startMainActivity()
        }

        /** More devices go to the same profile, whose id came with this screen. */
        @JvmStatic
        fun onAddMoreClick(activity: InviteSuccessActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.SetUpDeviceActivity, activity.intent.extras)
            activity.finish()
        }

        @JvmStatic
        fun onNewMemberClick(activity: InviteSuccessActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.AddMemberProfileActivity)
            activity.finish()
        }
    }
}
