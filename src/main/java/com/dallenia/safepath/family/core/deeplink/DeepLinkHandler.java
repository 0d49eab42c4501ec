/*
 * An interface with no methods; ActivityDeepLinkHandler implements it and supplies handleAction
 * itself.
 */
package com.dallenia.safepath.family.core.deeplink;

public interface DeepLinkHandler {
}
