/*
 * Click handler that casts its argument to View, records the Once tag as done, sends an analytics
 * event and builds a SocialMediaNetwork entry for each network in the client configuration before
 * starting an activity. Each entry combines the network's id and name, an icon URL built from the
 * configured base URL, and a description looked up in the localization store.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View

import com.dallenia.safepath.family.core.data.model.SocialNetwork
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.LocalizationStore
import com.dallenia.safepath.family.social.media.api.data.model.SocialMediaNetwork

import jonathanfinerty.once.Once

class SocialMediaClickListener(
    private val controller: SliderCardsController,
    private val hasLinkedAccounts: Boolean
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        p1 as View
        Once.markDone("ONCE_SOCIAL_MEDIA_MONITORING_NEW")
        controller.analytics.broadcastEvent("SocialMediaProfileDetailsBtn")
        // Read only so that an uninitialized module service fails here
        controller.socialMediaModuleService
        val profile = controller.profile
        val profileId = profile.id
        val profileName = profile.name
        val viewModel = controller.viewModel
        val clientConfig = viewModel.clientConfigurationService as ClientConfigAccessor
        val socialNetworks: List<SocialNetwork> = clientConfig.clientConfiguration.general.socialNetworks
        val networks = socialNetworks.map { network ->
            val id = network.id
            // A missing iconBaseUrl2 is replaced by an empty base before the icon URL is built.
            val iconBaseUrl = clientConfig.iconBaseUrl2 ?: ""
            val iconUrl = ParentalControlCategoryUtils.getIconUrl(iconBaseUrl, network.id)
            val name = network.name
            val localization = (viewModel.localizationService as LocalizationStore).getLocalization()
            val descriptionKey = "social_media_intelligence_${network.id}_description"
            // Stays empty when the localization lacks the key; a key present with a null value
            // makes it null.
            var description: String? = ""
            if (localization.containsKey(descriptionKey)) {
                description = localization[descriptionKey] as String?
            }
            SocialMediaNetwork(id, iconUrl, name, description)
        }
        controller.socialMediaModuleService

        controller.activity.startActivity(null)
    }
}
