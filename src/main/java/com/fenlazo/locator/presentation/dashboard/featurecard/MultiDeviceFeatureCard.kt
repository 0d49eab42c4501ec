/*
 * Renders a dashboard feature card and routes its taps either to navigation actions or to
 * presenter calls. The presenter decides when to add a device or set the title and calls back into
 * addDevice and setFeatureTitle, while the card itself only emits actions. Click handlers are
 * attached in onViewCreated, so the inflated layout must contain both buttons and the icon, or the
 * non-null assertions throw.
 */
package com.fenlazo.locator.presentation.dashboard.featurecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fenlazo.cni.contentfiltering.screens.navigation.CreateDeviceAction
import com.fenlazo.locator.R
import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.locator.events.Source
import com.fenlazo.locator.presentation.dashboard.navigation.MultiDeviceMoreInfoAction
import com.fenlazo.ring.commons.base.BaseViewController
import com.fenlazo.util.ui.ViewUtils

class MultiDeviceFeatureCard : BaseViewController<MultiDeviceFeatureCardContract.View, MultiDeviceFeatureCardContract.Presenter>(),
        MultiDeviceFeatureCardContract.View {

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = inflater.inflate(R.layout.dashboard_multi_device_feature_card_holder, container, false)

    override fun addDevice(folderId: String) {
        action(CreateDeviceAction(Source.DASHBOARD.sourceValue, folderId))
    }

    override fun createPresenter(): MultiDeviceFeatureCardContract.Presenter {
        // Builds a new Dagger component from the shared SdkProvisions on each call and takes its
        // presenter.
        return DaggerMultiDeviceFeatureCardContract_Injector.Builder().setSdkProvisions(SdkProvisions.get()).build().presenter
    }

    override fun setNewUserId(userId: String?) {
        presenter.setNewUserId(userId)
    }

    override fun setFeatureTitle(name: String) {
        // viewOrThrow fails if this runs before the view exists, and the name fills the title
        // string's format argument.
        viewOrThrow.findViewById<TextView>(R.id.feature_card_title)!!.text = getString(R.string.feature_card_title, name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.feature_card_more_info_button)!!.setOnClickListener {
            action(MultiDeviceMoreInfoAction())
        }
        view.findViewById<Button>(R.id.feature_card_add_device_button)!!.setOnClickListener {
            presenter.addDevice()
        }
        view.findViewById<ImageView>(R.id.feature_card_icon)!!.setOnClickListener {
            // Hides the whole card first, then asks the presenter to set up the feature, so the
            // card disappears as soon as the icon is tapped.
            ViewUtils.setVisibleOrGone(false, view)
            presenter.setUpFeature()
        }
    }
}
