/*
 * Routes a switch's checked change to one of two mock sign-in settings of the owning
 * MockSignInDebugModule, chosen by the index given at construction.
 */
package com.att.securefamilyplus.debug;

import android.widget.CompoundButton;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final MockSignInDebugModule owner;

    public DebugSwitchListener(MockSignInDebugModule mockSignInDebugModule, int i) {
        this.index = i;
        this.owner = mockSignInDebugModule;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.index;
        MockSignInDebugModule mockSignInDebugModule = this.owner;
        // Index 0 writes failEapEnabled through delegatedProperties[0]; any other index writes
        // mockedTokenEnabled through delegatedProperties[1] and then notifies the module's
        // callback.
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(mockSignInDebugModule, "this$0");
                MockSignInSettings settings = mockSignInDebugModule.getSettings();
                settings.failEapEnabled.setValue(settings, MockSignInSettings.delegatedProperties[0], Boolean.valueOf(isChecked));
                return;
            default:
                NullChecks.checkNotNullParameter(mockSignInDebugModule, "this$0");
                MockSignInSettings settings2 = mockSignInDebugModule.getSettings();
                settings2.mockedTokenEnabled.setValue(settings2, MockSignInSettings.delegatedProperties[1], Boolean.valueOf(isChecked));
                // The setting is stored before the callback runs, so a callback that reads the
                // settings already sees the new value.
                mockSignInDebugModule.callback.invoke(Boolean.valueOf(isChecked));
                return;
        }
    }
}
