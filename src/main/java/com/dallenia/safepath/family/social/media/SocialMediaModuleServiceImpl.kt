package com.dallenia.safepath.family.social.media

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.social.media.api.data.model.SocialMediaNetwork

/**
 * The social media networks that the client configuration offers a module for, each with its icon
 * under the configuration's icon base URL and the description that the localization holds under
 * "social_media_intelligence_<id>_description" (empty when it holds none).
 */
class SocialMediaModuleServiceImpl(
    private val clientConfigurationService: ClientConfigAccessor,
    private val localizationService: LocalizationServiceImpl,
) : SocialMediaModuleService {

    override suspend fun getSocialMediaModules(): List<SocialMediaNetwork> =
        clientConfigurationService.clientConfiguration.general.socialNetworks.orEmpty().map { network ->
            val localization = localizationService.getLocalization()
            val descriptionKey = "social_media_intelligence_${network.id}_description"
            SocialMediaNetwork(
                network.id,
                ParentalControlCategoryUtils.getIconUrl(clientConfigurationService.iconBaseUrl2 ?: "", network.id),
                network.name,
                if (localization.containsKey(descriptionKey)) localization[descriptionKey] else "",
            )
        }
}
