/*
 * Supplies the standard what's-new carousel content: five adult slides and four child slides, each
 * wrapped in an already-completed Single, so the base's io and ui scheduling has nothing slow to
 * wait for. Every adult slide carries the same help url, and the last slide of each list adds a
 * button that calls startMainActivity. It is open so other screens can extend it, and it always
 * hides the help menu item and names page views by position.
 */
package com.att.securefamilyplus.activities.carousel

import android.view.Menu
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.carousel.base.adapter.Slide
import com.dallenia.safepath.family.core.data.model.WhiteListUrl
import io.reactivex.rxjava3.core.Single

open class WhatIsNewActivity : Hilt_WhatIsNewActivity() {

    /**
     * All five slides point at WhiteListUrl.HELP_1, so the url that drives help visibility in the
     * base is present on every adult page.
     */
    override fun getAdultSlides(): Single<List<Slide>> = Single.just(
        listOf(
            Slide(
                imgResId = R.drawable.img_slide_real_time_tracking,
                titleResId = R.string.whats_new_slide_1_title,
                descResId = R.string.whats_new_slide_1_desc,
                url = WhiteListUrl.HELP_1
            ),
            Slide(
                imgResId = R.drawable.img_slide_time_limit,
                titleResId = R.string.whats_new_slide_2_title,
                descResId = R.string.whats_new_slide_2_desc,
                url = WhiteListUrl.HELP_1
            ),
            Slide(
                imgResId = R.drawable.img_slide_rewards,
                titleResId = R.string.whats_new_slide_3_title,
                descResId = R.string.whats_new_slide_3_desc,
                url = WhiteListUrl.HELP_1
            ),
            Slide(
                imgResId = R.drawable.img_slide_safe_search,
                titleResId = R.string.whats_new_slide_4_title,
                descResId = R.string.whats_new_slide_4_desc,
                url = WhiteListUrl.HELP_1
            ),
            Slide(
                imgResId = R.drawable.img_slide_quick_actions,
                titleResId = R.string.whats_new_slide_5_title,
                descResId = R.string.whats_new_slide_5_desc,
                buttonTitleResId = R.string.whats_new_slide_5_button,
                url = WhiteListUrl.HELP_1,
                buttonListener = ::startMainActivity
            )
        )
    )

    /**
     * Child slides carry no url; only the fourth has a button, reusing the adult final button's
     * text, which opens the main activity.
     */
    override fun getChildSlides(): Single<List<Slide>> = Single.just(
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
                descResId = R.string.whats_new_slide_child_4_desc,
                buttonTitleResId = R.string.whats_new_slide_5_button,
                buttonListener = ::startMainActivity
            )
        )
    )

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Super runs first, so the base's url-based visibility is then overridden to hidden for
        // every slide.
        super.onPrepareOptionsMenu(menu)
        menu?.findItem(R.id.menu_what_is_new_help)?.isVisible = false
        return true
    }

    override fun getSlideAnalyticsKey(position: Int, slide: Slide): String {
        // With the base's 1-based position, the third page reports TutorialTour3PgView whatever
        // the slide.
        return "TutorialTour${position}PgView"
    }
}
