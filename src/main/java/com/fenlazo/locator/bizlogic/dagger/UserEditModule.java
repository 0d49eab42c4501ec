package com.fenlazo.locator.bizlogic.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Hands the edit-member screen's component the id of the member it edits (the key its user
 * lookups and updates use) and the name of the member's role.
 */
@Module
public class UserEditModule {
    private final String userId;
    private final String roleName;

    public UserEditModule(String userId, String roleName) {
        this.userId = userId;
        this.roleName = roleName;
    }

    public String getUserId() {
        return userId;
    }

    @Provides
    @Named("user_key")
    public String getUserKey() {
        return userId;
    }

    @Provides
    @Named("role_name")
    public String getRoleName() {
        return roleName;
    }
}
