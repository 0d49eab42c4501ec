package com.fenlazo.locator.bizlogic.language;

/**
 * The language of the app's content.
 */
public interface LanguageService {
}
