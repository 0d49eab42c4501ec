/*
 * Drives the pair screen. On start it logs a view event and shows the display name as the
 * subtitle. On a pair tap it logs a click event and asks the resolver for a navigation action. The
 * incomplete flag picks which pair of events is sent, and only the incomplete variants carry the
 * source's detail title, looked up through getType().
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter for the onboarding pair screen.
 *
 */
public class OnboardingPairPresenter extends BasePresenter<OnboardingPairContract.View>
        implements OnboardingPairContract.Presenter {
    public final PairingActionResolver resolver;
    public final ResourceProvider resourceProvider;
    public final String displayName;
    public final String userId;
    public final String source;
    public final CFOnboardingEvents events;
    public final boolean incomplete;

    @Inject
    public OnboardingPairPresenter(String userId, String displayName,
                                   String source, boolean incomplete,
                                   CFOnboardingEvents events,
                                   PairingActionResolver resolver,
                                   ResourceProvider resourceProvider) {
        this.userId = userId;
        this.displayName = displayName;
        this.source = source;
        this.incomplete = incomplete;
        this.events = events;
        this.resolver = resolver;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Maps the source to a string resource id via SourceUtil and resolves it to display text; it
     * is used only on the incomplete branches.
     */
    private String getType() {
        int resourceId = SourceUtil.getDetailTitle(source);
        return resourceProvider.getString(resourceId);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (incomplete) {
            events.trackOnboardingPairActionView(userId, source, getType());
        } else {
            events.trackOnboardingPairView(userId, source);
        }
        // The subtitle is shown on both branches, after the start event has been logged.
        getView().showSubtitle(displayName);
    }

    @Override
    public void onPairClicked() {
        if (incomplete) {
            events.trackOnboardingPairAction(userId, source, getType());
        } else {
            events.trackOnboardingPairCTA(userId, source);
        }
        // The subscription is registered with addDisposable so it is disposed along with the
        // presenter's other subscriptions. Every tap starts its own resolve.
        addDisposable(resolver.resolveAction(source, userId, displayName)
                .subscribe(action -> {
                    // The resolver gives no action when the member's device has no pairing step left.
                    if (action.isPresent()) {
                        getView().navigateTo(action.get());
                    }
                }));
    }
}
