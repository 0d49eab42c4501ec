/*
 * Action run against a ProfileServiceImpl whose mode picks one side effect. Mode 0 posts a
 * DEVICES_REFRESHED RefreshEvent on the event bus, and mode 1 removes the PREFS_LOCAL_PROFILE
 * entry from preferences. Modes 2 and 3, and any value other than 0 or 1, post PROFILES_REFRESHED.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.events.RefreshEvent;

public final class RefreshEventAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final ProfileServiceImpl service;

    public RefreshEventAction(ProfileServiceImpl profileServiceImpl, int i) {
        this.type = i;
        this.service = profileServiceImpl;
    }

    @Override
    public final void run() {
        ProfileServiceImpl profileServiceImpl = this.service;
        switch (this.type) {
            case 0:
                profileServiceImpl.getClass();
                RefreshEvent event = new RefreshEvent("DEVICES_REFRESHED");
                profileServiceImpl.eventBus.post(event);
                return;
            case 1:
                // apply() updates the in-memory preferences at once but writes to disk
                // asynchronously, so run returns before the removal is persisted.
                profileServiceImpl.preferences.edit().remove("PREFS_LOCAL_PROFILE").apply();
                return;
            case 2:
                profileServiceImpl.getClass();
                RefreshEvent event2 = new RefreshEvent("PROFILES_REFRESHED");
                profileServiceImpl.eventBus.post(event2);
                return;
            case 3:
                profileServiceImpl.getClass();
                RefreshEvent event3 = new RefreshEvent("PROFILES_REFRESHED");
                profileServiceImpl.eventBus.post(event3);
                return;
            default:
                profileServiceImpl.getClass();
                RefreshEvent event4 = new RefreshEvent("PROFILES_REFRESHED");
                profileServiceImpl.eventBus.post(event4);
                return;
        }
    }
}
