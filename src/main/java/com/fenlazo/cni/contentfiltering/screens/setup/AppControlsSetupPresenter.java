/*
 * Drives the app controls setup landing screen: it records an onboarding analytics event when the
 * screen starts and another when the get-started action fires, then tells the view to open the age
 * step with the same source, userId and student name it was built with.
 */
package com.fenlazo.cni.contentfiltering.screens.setup;

import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

public class AppControlsSetupPresenter extends BasePresenter<AppControlsSetupContract.View>
        implements AppControlsSetupContract.Presenter {

    public String studentName;
    public final String source;
    public String userId;
    public final CFOnboardingEvents events;
    public ResourceProvider resourceProvider;

    @Inject
    public AppControlsSetupPresenter(String source, String userId, String studentNama,
                                     CFOnboardingEvents events, ResourceProvider resourresProvider) {
        this.source = source;
        this.userId = userId;
        this.studentName = studentNama;
        this.events = events;
        this.resourceProvider = resourresProvider;
    }

    /**
     * Resolves the display label for source through the resource id from SourceUtil and the
     * resource provider; it is looked up again for every event rather than stored.
     */
    private String getType(){
        return resourceProvider.getString(SourceUtil.getDetailTitle(source));
    }

    @Override
    public void onGetStartedClicked() {
        events.trackOnboardingLandingViewCTA(source, getType(), userId);

        getView().openOnboardAge(source, userId, studentName);
    }

    @Override
    public void onStart() {
        super.onStart();
        events.trackOnboardingLandingView(source, getType(), userId);
    }
}
