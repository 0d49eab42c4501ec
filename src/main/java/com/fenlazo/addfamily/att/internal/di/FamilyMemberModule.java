package com.fenlazo.addfamily.att.internal.di;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the family member's user id, given when the edit-member screen's component is built, to its presenter.
 */
@Module
public class FamilyMemberModule {
    private final String userId;

    public FamilyMemberModule(String userId) {
        this.userId = userId;
    }

    @Provides
    public String getUserId() {
        return userId;
    }
}
