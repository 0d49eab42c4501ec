package com.dallenia.safepath.family.core.deeplink;

import android.net.Uri;

import com.dallenia.safepath.family.core.deeplink.model.DeepLinkParams;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Reads a dynamic link's deep link: its query parameters navigation, entryPoint, profileId and
 * contactId (each may be missing) become the DeepLinkParams.
 */
public final class DefaultDynamicLinksService implements DynamicLinksService {

    @Override
    public io.reactivex.rxjava3.core.Maybe parseDynamicLink(Object link) {
        Uri uri = ((PendingDynamicLinkData) link).getLink();
        if (uri == null) {
            return io.reactivex.rxjava3.core.Maybe.empty();
        }
        return io.reactivex.rxjava3.core.Maybe.just(new DeepLinkParams(uri.getQueryParameter("navigation"),
                uri.getQueryParameter("entryPoint"), uri.getQueryParameter("profileId"), uri.getQueryParameter("contactId")));
    }
}
