package com.dallenia.safepath.family.core.activity.checkin;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.component.ComponentCallback;
import com.dallenia.safepath.family.core.fragment.permission.PermissionHost;

/**
 * Stores the activity and a type selector; the class declares no callback methods of its own.
 */
public final class DialogResultListener implements PermissionHost, ComponentCallback {
    public final int kind;
    public final BaseSessionActivity target;

    public DialogResultListener(BaseSessionActivity baseSessionActivity, int i) {
        this.kind = i;
        this.target = baseSessionActivity;
    }
}
