/*
 * Shows a fixed four-slide child carousel that ends onboarding, relying on the inherited carousel
 * logic to load and page the slides. It swaps in a bare toolbar, hides the help menu item, reveals
 * the bottom button and names page views by position. Tapping that button records onboarding as
 * finished in two places, opens the main screen and finishes this one, while Back only sends the
 * task to the background.
 */
package com.att.securefamilyplus.activities.carousel

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.carousel.base.adapter.Slide
import com.avast.android.ui.view.AnchoredButton
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import jonathanfinerty.once.Once

class CompanionWelcomeWhatIsNewActivity : Hilt_CompanionWelcomeWhatIsNewActivity() {

    /**
     * Only read in handleContinueClick, so it must be injected before the bottom button can be
     * tapped.
     */
    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    /**
     * Unlike the carousel base, sets no title, up arrow or menu resource before building.
     */
    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).build()
    }

    /**
     * Back moves the whole task to the background instead of finishing, so this screen stays in
     * place until the button is used.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate, which sets the content view; before that the non-null
        // view lookups in initBottomButton would fail.
        initBottomButton()
    }

    override fun getChildSlides(): Single<List<Slide>> {
        return Single.just(
            listOf(
                Slide(
                    imgResId = R.drawable.img_slide_child_rewards,
                    titleResId = R.string.whats_new_slide_child_1_title,
                    descResId = R.string.whats_new_slide_child_1_desc
                ),
                Slide(
                    imgResId = R.drawable.img_slide_child_usage,
                    titleResId = R.string.whats_new_slide_child_2_title,
                    descResId = R.string.whats_new_slide_child_2_desc
                ),
                Slide(
                    imgResId = R.drawable.img_slide_child_sos,
                    titleResId = R.string.whats_new_slide_child_3_title,
                    descResId = R.string.whats_new_slide_child_3_desc
                ),
                Slide(
                    imgResId = R.drawable.img_slide_child_offtime,
                    titleResId = R.string.whats_new_slide_child_4_title,
                    descResId = R.string.whats_new_slide_child_4_desc
                )
            )
        )
    }

    override fun getAdultSlides(): Single<List<Slide>> {
        TODO("Not yet implemented")
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Runs after super has set visibility from the current slide, so help is hidden on every
        // page; these child slides carry no url anyway.
        menu?.findItem(R.id.menu_what_is_new_help)?.isVisible = false
        return true
    }

    override fun getSlideAnalyticsKey(position: Int, slide: Slide): String {
        // The base passes a 1-based position, so the first page reports TutorialTour1PgView; the
        // slide argument is unused.
        return "TutorialTour${position}PgView"
    }

    private fun handleContinueClick() {
        // Both onboarding flags are set before the main activity starts, and finish() then removes
        // this screen so it is not left under the main one.
        analytics.sendEvent("DashboardExplanationBtn")
        onboardingRouter.markUsageStepDone()
        Once.markDone("ONCE_ONBOARDING_COMPLETED")
        startMainActivity()
        finish()
    }

    private fun initBottomButton() {
        // Makes the bottom button container visible, since this screen uses it as its only way
        // forward.
        findViewById<View>(R.id.bottom_button_container).visibility = View.VISIBLE
        findViewById<AnchoredButton>(R.id.bottom_button).setPrimaryButtonOnClickListener {
            handleContinueClick()
        }
    }
}
