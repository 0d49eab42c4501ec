/*
 * Holds seven navigation actions that the host app passes in when it builds the sign-in component,
 * and hands each back through its own @Provides method. The sign-in screens thus get these actions
 * from Dagger without knowing the host's action classes. The module keeps no other state: each
 * getter returns exactly the reference given to the constructor.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.Module;
import dagger.Provides;

/**
 * The host app's actions that the sign-in screens navigate to.
 */
@Module
public class NavigatorActionsModule {
    private final Action<?> dashboardAction;
    private final Action<?> onboardingAction;
    private final Action<?> supportAction;
    private final Action<?> diagnosticsAction;
    private final Action<?> changeEmailAction;
    private final Action<?> emailDetailAction;
    private final Action<?> caAddFamilyAction;

    /**
     * The seven arguments are positional and all of one type, so swapping two at the call site
     * still compiles and sends a screen to the wrong place.
     */
    public NavigatorActionsModule(Action<?> dashboardAction, Action<?> onboardingAction, Action<?> supportAction, Action<?> diagnosticsAction, Action<?> changeEmailAction, Action<?> emailDetailAction, Action<?> caAddFamilyAction) {
        this.dashboardAction = dashboardAction;
        this.onboardingAction = onboardingAction;
        this.supportAction = supportAction;
        this.diagnosticsAction = diagnosticsAction;
        this.changeEmailAction = changeEmailAction;
        this.emailDetailAction = emailDetailAction;
        this.caAddFamilyAction = caAddFamilyAction;
    }

    @Provides
    public Action<?> getDashboardAction() {
        return dashboardAction;
    }

    @Provides
    public Action<?> getOnboardingAction() {
        return onboardingAction;
    }

    @Provides
    public Action<?> getSupportAction() {
        return supportAction;
    }

    @Provides
    public Action<?> getDiagnosticsAction() {
        return diagnosticsAction;
    }

    @Provides
    public Action<?> getChangeEmailAction() {
        return changeEmailAction;
    }

    @Provides
    public Action<?> getEmailDetailAction() {
        return emailDetailAction;
    }

    @Provides
    public Action<?> getCaAddFamilyAction() {
        return caAddFamilyAction;
    }
}
