/*
 * Shows the cancel-subscription screen with HTML account details, a button that opens the phone
 * dialer on the support number and a button that navigates to the FAQ action. A Dagger injector
 * built from SdkProvisions injects the controller when it is constructed, and createPresenter
 * builds a second injector to obtain the presenter. When attached, the screen announces its
 * content description for accessibility before the base controller runs.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenlazo.locator.att_common.R
import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.locator.presentation.settings.navigation.AttSettingsFaqAction
import com.fenlazo.ring.common.locator.util.setDebounceOnClickListener
import com.fenlazo.ring.common.util.HtmlCompat
import com.fenlazo.ring.commons.base.BaseToolbarController
import com.fenlazo.ring.commons.base.KotlinSuperController

/**
 * CancelSubscriptionAgnosticView view
 *
 */
class CancelSubscriptionAgnosticView :
        BaseToolbarController<CancelSubscriptionAgnosticContract.View, CancelSubscriptionAgnosticContract.Presenter>(),
        CancelSubscriptionAgnosticContract.View {

    /**
     * Declared before the init block because Kotlin runs initializers top to bottom and init uses
     * this injector.
     */
    private val injector = DaggerCancelSubscriptionAgnosticContract_Injector.builder()
            .setProvisions(SdkProvisions.instance.get())
            .build()


    companion object {
        fun callDialSupport(view: CancelSubscriptionAgnosticView) {
            view.dialSupportNumber()
        }
    }

    init {
        injector.inject(this)
    }

    private fun dialSupportNumber() {
        // ACTION_DIAL only fills the dialer with the tel: number taken from resources; the user
        // still places the call.
        startActivity(Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.cancel_agnostic_support_number))))
    }


    /**
     * Builds a separate injector from the same provisions rather than reusing the injector field.
     */
    override fun createPresenter(): CancelSubscriptionAgnosticPresenter =
            DaggerCancelSubscriptionAgnosticContract_Injector.builder()
                    .setProvisions(SdkProvisions.instance.get())
                    .build().getPresenter()

    override fun onViewAttached(view: View) {
        view.announceForAccessibility(getString(R.string.content_desc_cancel_screen))
        setAccessibilityTitleSet(true)
        super.onViewAttached(view)
    }

    override fun getTitle(): String? {
        // Returns null when resources is null.
        return resources?.getString(R.string.cancel_account_title)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = inflater.inflate(R.layout.view_cancel_subscription_agnostic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a missing id in the inflated layout throw at once.
        val tvCancelSubscription = view.findViewById<TextView>(R.id.tv_cancel_subscription)!!.also {
            it.text = HtmlCompat.fromHtml(getString(R.string.cancel_agnostic_account_details))
        }

        val dial611Button = view.findViewById<TextView>(R.id.dial_611_button)!!
        dial611Button.setDebounceOnClickListener { callDialSupport(this) }

        val familySupportButton = view.findViewById<TextView>(R.id.family_support_button)!!
        familySupportButton.onClickNavigate(AttSettingsFaqAction())

    }
}
