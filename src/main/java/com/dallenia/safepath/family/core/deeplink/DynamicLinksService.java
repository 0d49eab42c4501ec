package com.dallenia.safepath.family.core.deeplink;

/**
 * The dynamic links service: turns the dynamic link that launched the app into its deep link
 * parameters.
 */
public interface DynamicLinksService {

    /** The link's parameters (a DeepLinkParams); empty when the link carries no deep link. */
    io.reactivex.rxjava3.core.Maybe parseDynamicLink(Object link);
}
