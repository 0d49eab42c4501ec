package com.fenlazo.locator.presentation.settings.tips;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.settings.SettingsItem;

/**
 * The carrier's rows of the product tips list; the FAQ row has no action, its screen opens the FAQ.
 */
public final class AttTipsSettingsItem {

    public static final SettingsItem faqItem = new SettingsItem(R.string.settings_tips_faq, null);

    private AttTipsSettingsItem() {
    }
}
