/*
 * Makes tapping the change-password item open the change-password screen through the shared
 * PasswordSettingsScreenRouter instance.
 */
package com.fenlazo.finder.android.core;

import android.view.View;

import com.fenlazo.finder.android.core.routing.routers.PasswordSettingsScreenRouter;

public class PasswordSettingsActivity extends BasePasswordSettingsActivity {

    @Override
    protected void initChangePasswordListener() {
        // Skips wiring when mChangePasswordItem is unset.
        if (mChangePasswordItem != null) {
            mChangePasswordItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PasswordSettingsScreenRouter.getInstance().navigateToChangePasswordScreen(PasswordSettingsActivity.this);
                }
            });
        }
    }

}
