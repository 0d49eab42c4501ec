package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.LocalizationService
import com.dallenia.safepath.family.social.media.api.data.model.SocialMediaItem
import jonathanfinerty.once.Once

class SocialMediaClickListener(
    private val presenter: SliderCardsController,
    private val hasLinkedAccounts: Boolean,
) : Function1<View, Unit> {
    /**
     * Marks the new-feature hint as seen before anything else, so it is recorded even if building
     * the intent fails.
     */
    override operator fun invoke(view: View) {
        Once.markDone("ONCE_SOCIAL_MEDIA_MONITORING_NEW")
        presenter.analytics.trackEvent("SocialMediaProfileDetailsBtn")

        // Get the profile information.
        val profileId = presenter.profile.id
        val profileName = presenter.profile.name

        // Get the list of social media items.
        val configAccessor =
            presenter.viewModel.configAccessor as ClientConfigAccessor
        // One item per configured social network, in config order; an empty list still starts the
        // activity.
        val socialMediaItems = configAccessor.clientConfig.general.socialNetworks.map {
            // The localization map is read again for each network rather than once for the whole
            // list.
            val localization =
                (presenter.viewModel.localizationService as LocalizationService).localization
            val descriptionKey = "social_media_intelligence_" + it.id + "_description"
            // A network with no localized description gets an empty string, never null.
            SocialMediaItem(
                socialMediaId = it.id,
                iconUrl = ParentalControlCategoryUtils.getIconUrl(configAccessor.iconBaseUrl2.orEmpty(), it.id),
                name = it.name,
                description = if (localization.containsKey(descriptionKey)) localization[descriptionKey] else "",
            )
        }

        // Start the activity.
        presenter.activity.startActivity(
            presenter.socialMediaModuleService.getSocialMediaIntent(
                presenter.activity,
                profileId,
                profileName,
                socialMediaItems,
                hasLinkedAccounts,
            )
        )
    }
}
