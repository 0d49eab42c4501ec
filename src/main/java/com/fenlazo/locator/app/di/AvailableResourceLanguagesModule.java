package com.fenlazo.locator.app.di;

import com.fenlazo.locator.presentation.util.AvailableResourceLanguages;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hands the languages of the app's texts, as its creator gives them, to the application. */
@Module
public class AvailableResourceLanguagesModule {
    private final List<String> languages;

    public AvailableResourceLanguagesModule(List<String> languages) {
        this.languages = Collections.unmodifiableList(new ArrayList<>(languages));
    }

    @Provides
    public AvailableResourceLanguages bindAvailableReourceLanguages() {
        return () -> languages;
    }
}
