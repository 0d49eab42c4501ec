package com.dallenia.safepath.family.social.media

import com.dallenia.safepath.family.social.media.api.data.model.SocialMediaNetwork

/**
 * The social media networks the app offers modules for (the profile's social media card); the
 * application component provides it (binding 275).
 */
interface SocialMediaModuleService {

    /** The networks with a module, as the server lists them. */
    suspend fun getSocialMediaModules(): List<SocialMediaNetwork>
}
