/*
 * An ActionHandler that accepts only AttSettingsFaqAction inside a ConductorActivity and returns
 * false for anything else. On a match it pushes a WebDocumentView, built from the FAQ link and
 * title string resources, onto the activity's router. clearUntil is not used.
 */
package com.fenlazo.locator.presentation.settings.navigation;

import android.app.Activity;

import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.locator.R;
import com.fenlazo.ring.commons.base.ConductorActivity;
import com.fenlazo.ring.commons.base.web.WebDocumentView;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.ActionHandler;

/**
 * Takes the carrier's settings actions: its frequently asked questions open as a web page.
 */
public class AttSettingsActionHandler implements ActionHandler {

    @Override
    public boolean handle(Activity activity, Action<?> action, Class<? extends Action<?>> clearUntil) {
        // Both checks come before the cast below, so the cast to ConductorActivity cannot fail.
        if (!(action instanceof AttSettingsFaqAction) || !(activity instanceof ConductorActivity)) {
            return false;
        }
        ((ConductorActivity) activity).getRouter()
                .pushController(RouterTransaction.with(new WebDocumentView(R.string.faq_link, R.string.settings_faq)));
        return true;
    }
}
