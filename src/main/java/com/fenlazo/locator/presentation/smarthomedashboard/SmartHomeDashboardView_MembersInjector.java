/*
 * Members injector for SmartHomeDashboardView: the constructor receives a PreScoutViewProvider
 * provider, and injectMembers writes no fields, so injection leaves the view as it is.
 */
package com.fenlazo.locator.presentation.smarthomedashboard;

import com.fenlazo.locator.presentation.smarthomedashboard.prescout.PreScoutViewProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmartHomeDashboardView_MembersInjector implements MembersInjector<SmartHomeDashboardView> {
    public SmartHomeDashboardView_MembersInjector(Provider<PreScoutViewProvider> provider) {
    }

    @Override
    public void injectMembers(SmartHomeDashboardView instance) {
    }
}
