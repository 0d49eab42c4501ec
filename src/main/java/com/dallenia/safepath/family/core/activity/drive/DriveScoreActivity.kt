/*
 * Hosts the driving-score screen for one profile. The profile ID comes from the intent. On a fresh
 * start it is passed in a DriveScoreFragment's arguments, and that fragment is committed into the
 * fragment container with no transition. Without a valid ID the activity closes itself. setToolbar
 * adds a FAQ help page built by getFaqBuilder, along with title, subtitle, theme and navigation
 * flags.
 */
package com.dallenia.safepath.family.core.activity.drive

import android.os.Bundle
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.faq.FaqImageItem
import com.dallenia.safepath.family.core.databinding.PlainRootBinding
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriveScoreActivity : Hilt_DriveScoreActivity() {

    companion object

    /**
     * Built on first access, which is the setContentView call in onCreate. The cast fails if the
     * initializer returns any other binding type.
     */
    private val binding by lazy {
        DriveScoreBindingInitializer(this).invoke() as PlainRootBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        intent?.let {
            // On recreation the fragment manager restores the fragment and its arguments, so both
            // the ID check and the commit are skipped.
            if( savedInstanceState == null ) {
                // A missing extra yields UNKNOWN_PROFILE_ID, which sends the flow to finish()
                // below.
                val profileId = it.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)

                if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID) {
                    val fragmentType = TransitionType.NONE
                    val fragment = DriveScoreFragment()
                    val args = Bundle()
                    // Stored under the same key it was read with, in arguments that survive
                    // recreation.
                    args.putLong("EXTRA_PROFILE_ID", profileId)
                    fragment.arguments = args
                    FragmentReplacer(this, ViewIdHolder.fragment_container)
                        .commitFragment(fragment, fragmentType, false)
                } else {
                    // Closes the screen without adding any fragment.
                    finish()
                }
            }
        }
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
                setTitleRes(com.dallenia.safepath.family.shared.StringResourceIds.drive_score_toolbar_title)
                subtitle = activity?.getString(com.dallenia.safepath.family.shared.StringResourceIds.drive_score_toolbar_subtitle)
                themeResId = Style2.SafePath_Toolbar_Transparent_ColorC_Subtitle_ColorE
                setFaqBuilder(getFaqBuilder())
                homeAsUpEnabled = true
                optionsMenuEnabled = true
            }.setupToolbar()
    }

    /**
     * Builds the FAQ help page: a title text, then seven link-text paragraphs with three help
     * images placed between them. Each paragraph passes null as the first argument. The help
     * button and help page view get their event names at the end.
     */
    private fun getFaqBuilder(): FaqBuilder =
        FaqBuilder().apply {
            addText(StringResourceIds.all_trips_faq_title)
            addLinkText(null, StringResourceIds.all_trips_faq_text_1)
            addLinkText(null, StringResourceIds.all_trips_faq_text_2)
            addItem(FaqImageItem(com.dallenia.safepath.family.core.R.drawable.ic_help_driving_score))
            addLinkText(null, StringResourceIds.all_trips_faq_text_3)
            addItem(FaqImageItem(com.dallenia.safepath.family.core.R.drawable.ic_help_scores))
            addLinkText(null, StringResourceIds.all_trips_faq_text_4)
            addLinkText(null, StringResourceIds.all_trips_faq_text_5)
            addItem(FaqImageItem(com.dallenia.safepath.family.core.R.drawable.ic_help_drive_events_info))
            addLinkText(null, StringResourceIds.all_trips_faq_text_6)
            addLinkText(null, StringResourceIds.all_trips_faq_text_7)
            setHelpBtnEvent("DriveTripReportHelpBtn")
            setHelpPgViewEvent("DriveTripReportHelpPgView")
        }
}
