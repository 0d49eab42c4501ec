package com.fenlazo.finder.android.core;

import android.view.View;

import com.fenlazo.finder.android.core.routing.routers.SettingsScreenRouter;

/**
 * The settings screen of this version: the common settings items, and the password settings item,
 * which leads to the password settings screen.
 */
public class SettingsActivity extends BaseSettingsActivity {

    @Override
    void initActivitySpecificItems() {
        if (passwordSettingsItem != null) {
            passwordSettingsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsScreenRouter.getInstance().navigateToPasswordSettingsScreen(SettingsActivity.this);
                }
            });
        }
    }
}
