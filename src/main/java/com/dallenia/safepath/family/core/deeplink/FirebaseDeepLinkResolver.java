package com.dallenia.safepath.family.core.deeplink;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Resolver that keeps the dynamic links service it is given.
 */
public final class FirebaseDeepLinkResolver implements DeepLinkResolver {
    public final DynamicLinksService firebaseService;

    /**
     * Rejects a null service before it is stored.
     */
    public FirebaseDeepLinkResolver(DynamicLinksService firebaseDynamicLinksService) {
        NullChecks.checkNotNullParameter(firebaseDynamicLinksService, "firebaseDynamicLinksService");
        this.firebaseService = firebaseDynamicLinksService;
    }
}
