package com.fenlazo.locator.presentation.util;

import java.util.List;

/**
 * The languages that the app's texts are translated into (language codes), which the application
 * hands to the language settings at start-up.
 */
public interface AvailableResourceLanguages {
    List<String> getAvailableLanguages();
}
