/*
 * An interface with no methods; FirebaseDeepLinkResolver implements it and supplies
 * resolveNavigationAction itself.
 */
package com.dallenia.safepath.family.core.deeplink;

public interface DeepLinkResolver {
}
