package com.fenlazo.locator.presentation.settings;

import com.fenlazo.locator.R;
import com.fenlazo.ring.navigator.Action;

/**
 * One row of a settings list: its title and the action that a click on it navigates with. A row
 * without an action is handled by its screen, which knows the row by identity (such as feedback).
 */
public class SettingsItem {

    public static final SettingsItem feedback = new SettingsItem(R.string.settings_feedback, null);

    public final int titleRes;
    public final Action<?> action;

    public SettingsItem(int titleRes, Action<?> action) {
        this.titleRes = titleRes;
        this.action = action;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Action<?> getAction() {
        return action;
    }
}
