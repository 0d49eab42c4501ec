/*
 * Shows the "what's new" carousel, with one fixed set of slides for adults and another for
 * children. Creating the screen marks the what's-new content as seen. Each set ends with a slide
 * whose button opens the main activity. Every slide also gets an analytics page key built from its
 * position.
 */
package com.att.securefamilyplus.activities.carousel

import android.os.Bundle
import com.att.securefamilyplus.di.component.OverrideActivityComponent
import com.dallenia.safepath.family.core.activity.carousel.base.BaseCarouselActivity
import com.dallenia.safepath.family.core.activity.carousel.base.adapter.CarouselSlide
import com.dallenia.safepath.family.core.data.model.WhiteListUrl
import com.dallenia.safepath.family.core.data.service.upgrade.UpgradeService
import com.cydalix.waplauncher.R
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

open class OverrideWhatIsNewActivity : BaseCarouselActivity() {

    @Inject
    lateinit var upgradeService: UpgradeService

    /**
     * The base carousel layout reads this fraction for its guideline.
     */
    override val guidelinePercentage: Float = 0.65f

    override fun onCreate(savedInstanceState: Bundle?) {
        (activityComponent as OverrideActivityComponent).injectOverrideWhatIsNewActivity(this)
        super.onCreate(savedInstanceState)
        // The screen is marked as seen when it is created, whether or not the user swipes through
        // any slides. This runs after super.onCreate.
        upgradeService.markWhatIsNewSeen()
    }

    /**
     * Gives five slides, each linked to WhiteListUrl.HELP_1. Only the fifth has an action button,
     * and its click starts the main activity.
     */
    override fun getAdultSlides(): Single<List<CarouselSlide>> = Single.just(
        listOf(
            CarouselSlide(
                R.drawable.ic_whats_new_real_time_tracking,
                R.string.whats_new_slide_1_title,
                R.string.whats_new_slide_1_desc,
                whiteListUrl = WhiteListUrl.HELP_1
            ),
            CarouselSlide(
                R.drawable.ic_whats_new_time_limits,
                R.string.whats_new_slide_2_title,
                R.string.whats_new_slide_2_desc,
                whiteListUrl = WhiteListUrl.HELP_1
            ),
            CarouselSlide(
                R.drawable.ic_whats_new_rewards,
                R.string.whats_new_slide_3_title,
                R.string.whats_new_slide_3_desc,
                whiteListUrl = WhiteListUrl.HELP_1
            ),
            CarouselSlide(
                R.drawable.ic_whats_new_safe_search,
                R.string.whats_new_slide_4_title,
                R.string.whats_new_slide_4_desc,
                whiteListUrl = WhiteListUrl.HELP_1
            ),
            CarouselSlide(
                R.drawable.ic_whats_new_quick_actions,
                R.string.whats_new_slide_5_title,
                R.string.whats_new_slide_5_desc,
                actionResource = R.string.whats_new_slide_5_button,
                whiteListUrl = WhiteListUrl.HELP_1,
                onClick = ::startMainActivity
            )
        )
    )

    /**
     * Gives four slides with no whitelist link. The fourth passes its button text positionally,
     * reusing the label from the adult fifth slide, and its click also starts the main activity.
     */
    override fun getChildSlides(): Single<List<CarouselSlide>> = Single.just(
        listOf(
            CarouselSlide(
                R.drawable.img_slide_child_rewards_new,
                R.string.whats_new_slide_child_1_title,
                R.string.whats_new_slide_child_1_desc
            ),
            CarouselSlide(
                R.drawable.img_slide_child_usage_new,
                R.string.whats_new_slide_child_2_title,
                R.string.whats_new_slide_child_2_desc
            ),
            CarouselSlide(
                R.drawable.img_slide_child_sos_new,
                R.string.whats_new_slide_child_3_title,
                R.string.whats_new_slide_child_3_desc
            ),
            CarouselSlide(
                R.drawable.img_slide_child_offtime_new,
                R.string.whats_new_slide_child_4_title,
                R.string.whats_new_slide_child_4_desc,
                R.string.whats_new_slide_5_button,
                onClick = ::startMainActivity
            )
        )
    )

    /**
     * The slide is ignored and only the position is used; for example, position 2 gives
     * "TutorialTour2PgView".
     */
    override fun getSlideAnalyticsKey(position: Int, slide: CarouselSlide) =
        "TutorialTour$position" + "PgView"
}
