/*
 * Gives the product tips screen its rows under a named qualifier, with the FAQ first and feedback
 * second.
 */
package com.fenlazo.locator.presentation.settings.tips.di;

import com.fenlazo.locator.presentation.settings.SettingsItem;
import com.fenlazo.locator.presentation.settings.tips.AttTipsSettingsItem;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

/**
 * The carrier's product tips: the FAQ and the feedback survey.
 */
@Module
public class AttTipsModule {

    @Provides
    @Named("product_tips_items")
    public List<SettingsItem> productTipsItems() {
        // Arrays.asList gives a fixed-size list, so receivers can't add or remove rows.
        return Arrays.asList(AttTipsSettingsItem.faqItem, SettingsItem.feedback);
    }
}
