/*
 * Drives the dashboard card for a user who is not yet provisioned. setNewUserId must come first:
 * it replaces userObservable with a cached lookup of that user, and the click, dismissal and
 * upsell handlers all map from that same Maybe. The user's first active enrollment state and the
 * direct-pairing client flag choose one of three cards. These are a direct-pair title, an invited
 * card whose wording depends on the subscription tier, or an A/B-tested upsell variant. Clicks
 * lead to navigation, event-bus posts, persistence and analytics.
 */
package com.fenlazo.locator.presentation.dashboard.unprovisioned;

import android.util.Pair;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.DismissCfUnprovisionsedCardEvent;
import com.fenlazo.locator.events.RequestContentFiltersViewEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.SubscriptionState;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.optimizely.ABKey;
import com.fenlazo.ring.commons.entities.optimizely.PairingUpsellVariant;
import com.fenlazo.ring.commons.entities.optimizely.VariantKey;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class UnprovisionedPresenter extends BasePresenter<UnprovisionedContract.View> implements UnprovisionedContract.Presenter {
    public DashboardAnalytics analytics;
    public final EnrollmentStateManager enrollmentStateManager;
    public final ABExperimentService abExperimentService;
    public final PairingActionResolver pairingActionResolver;
    public final MeService meService;
    public final PremiumService premiumService;
    public final UserInteractionPersistenceService interactionPersistenceService;
    /**
     * Starts empty, so handlers that run before setNewUserId receive no user and take no action;
     * it is replaced on each setNewUserId.
     */
    public Maybe<User> userObservable = Maybe.empty();
    public final UserFinderService userFinderService;

    @Inject
    public UnprovisionedPresenter(UserFinderService userFinderService, UserInteractionPersistenceService interactionPersistenceService, CurrentGroupAndUserService currentGroupAndUserService, EnrollmentStateManager enrollmentStateManager, PremiumService premiumService, ABExperimentService abExperimentService, MeService meService, ResourceProvider resourceProvider, PairingActionResolver pairingActionResolver, DashboardAnalytics analytics) {
        this.userFinderService = userFinderService;
        this.interactionPersistenceService = interactionPersistenceService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.premiumService = premiumService;
        this.abExperimentService = abExperimentService;
        this.meService = meService;
        this.pairingActionResolver = pairingActionResolver;
        this.analytics = analytics;
    }

    /**
     * Fetches the pairing-upsell variant, renders the matching layout on the main thread and
     * records which variant was shown as an experiment user property.
     */
    public final void showPairingUpsell(String userName) {
        addDisposable(this.abExperimentService.getVariant(ABKey.PAIRING_UPSELL).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(variant -> {
            Log.d("A/B Testing PairingUpsellVariant: " + variant.toString());
            // Defaults to the control key, so any variant not matched below is reported as control
            // and gets the default title.
            String key = VariantKey.CONTROL.getKey();
            if (variant instanceof PairingUpsellVariant.UmbrellaBackground) {
                key = VariantKey.UMBRELLA_BACKGROUND.getKey();
                getView().showUmbrellaBackground(userName);
            } else if (variant instanceof PairingUpsellVariant.ShieldNewCopy) {
                key = VariantKey.SHIELD_NEW_COPY.getKey();
                getView().showShieldNewCopy(userName);
            } else if (variant instanceof PairingUpsellVariant.ShieldOldCopy) {
                key = VariantKey.SHIELD_OLD_COPY.getKey();
                getView().showShieldOldCopy(userName);
            } else {
                getView().showDefaultTitle(userName);
            }
            // The property is the experiment key and the variant key joined by a colon; for
            // ShieldNewCopy it is the PAIRING_UPSELL key, a colon, then the SHIELD_NEW_COPY key.
            this.analytics.trackExperimentUserProperty(String.format("%s:%s", ABKey.PAIRING_UPSELL.getKey(), key));
        }));
    }

    /**
     * Nothing is written until the returned Completable is subscribed, which onCardDismissed does.
     */
    public final Completable persistDismissal(String userId) {
        return this.interactionPersistenceService.dismissCfSetupCard(userId);
    }

    @Override
    public void onPairClicked() {
        // Pairs the enrollment states with the user so the subscriber has both; when
        // userObservable is empty, the success handler never runs.
        addDisposable(this.userObservable.flatMapSingle(user -> this.enrollmentStateManager.fetchEnrollmentStates(user.getId()).map(states -> new Pair<>(states, user))).subscribe(pair -> {
            List<EnrollmentState> states = pair.first;
            User user = pair.second;
            // true when no enrollment has adaptive pairing enabled with controls opted in
            boolean notPairedOrNotOptedIn = false;
            // If states is empty, the flag stays false and the content-filters branch below
            // is taken. For example, with states [pairing on and opted out, pairing on and opted
            // in], the second entry sets anyPairedAndOptedIn, so the flag stays false.
            if (states != null && !states.isEmpty()) {
                boolean anyPairedAndOptedIn = false;
                for (EnrollmentState state : states) {
                    if (state.isAdaptivePairingEnabled() && state.isResolvedControlsOptedIn()) {
                        anyPairedAndOptedIn = true;
                        break;
                    }
                }
                notPairedOrNotOptedIn = !anyPairedAndOptedIn;
            }
            // With the flag on, the user's behavior flags choose between resolving a two-step
            // pairing action and opening content filters; trackPairingCta fires immediately,
            // before those flags arrive.
            if (ClientFlags.get().directPairingEnabled && notPairedOrNotOptedIn) {
                addDisposable(this.meService.getMeBehaviorFlags().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(flags -> {
                    if (flags.getUseTwoStepPairingFlow()) {
                        // When the resolved action is absent, the click has no visible effect.
                        addDisposable(this.pairingActionResolver.resolveAction(Source.DASHBOARD_PAIRING.getSourceValue(), user.getId(), user.getDisplayName()).subscribe(action -> {
                            if (action.isPresent()) {
                                getView().navigateTo(action.get());
                            }
                        }));
                    } else {
                        EventBus.getDefault().post(new RequestContentFiltersViewEvent(user, Source.DASHBOARD_CONTENT_FILTERS));
                    }
                }));
                this.analytics.trackPairingCta();
            } else {
                // With the flag on, this branch means the state list was null or empty, or some
                // enrollment is paired and opted in; only then is the feature-upsell CTA tracked.
                EventBus.getDefault().post(new RequestContentFiltersViewEvent(user, Source.DASHBOARD_PAIRING));
                if (ClientFlags.get().directPairingEnabled) {
                    this.analytics.trackFeatureUpsellCta();
                }
            }
        }));
        // These two run synchronously on every click, regardless of whether the asynchronous user
        // lookup above ever succeeds.
        this.analytics.trackPairingCtaWithContentFilters();
        addDisposable(this.abExperimentService.trackConversion().subscribe());
    }

    @Override
    public void onDismissClicked() {
        // The dialog text needs the display name, so the dialog appears only after userObservable
        // emits, and it is shown on the main thread.
        addDisposable(this.userObservable.map(User::getDisplayName).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(userName -> {
            getView().showDismissDialog(userName);
        }));
        this.analytics.trackPairingDismiss();
    }

    /**
     * Resolves the cached user's display name on the main thread and passes it to
     * showPairingUpsell, which opens a second, nested subscription for the variant.
     */
    public final void showPairingUpsellForUser() {
        addDisposable(this.userObservable.map(User::getDisplayName).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(this::showPairingUpsell));
    }

    @Override
    public void setNewUserId(String userId) {
        // cache() runs the lookup once and replays its result to every later subscriber for this
        // id.
        this.userObservable = this.userFinderService.findUserById(userId).cache();
        // Only the first active enrollment state decides the card. firstOrError turns an empty
        // list into an error, which is logged and then swallowed by the empty error handler. The
        // card therefore stays hidden, since UnprovisionedView.setNewUserId hides it before
        // calling here.
        addDisposable(this.userObservable.flatMapSingle(user -> this.enrollmentStateManager.fetchActiveStates(user.getId()).flattenAsObservable(states -> states).firstOrError()).doOnError(throwable -> {
            Log.e("error loading data for card: %s", throwable);
        }).subscribe(enrollmentState -> {
            if (ClientFlags.get().directPairingEnabled) {
                Log.d("state is %s", enrollmentState);
                // A state that reports true for isNewOrResetOrRemindedOrInvited and false for
                // isResolvedControlsOptedIn gets the direct-pair title; if either value flips, it
                // gets the A/B upsell instead.
                if (!enrollmentState.isNewOrResetOrRemindedOrInvited() || enrollmentState.isResolvedControlsOptedIn()) {
                    showPairingUpsellForUser();
                    this.analytics.trackFeatureUpsellView();
                } else {
                    addDisposable(this.userObservable.map(User::getDisplayName).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(userName -> {
                        getView().showDirectPairTitle(userName);
                    }));
                    this.analytics.trackPairingView();
                }
            } else {
                this.analytics.trackPairingViewWithContentFilters();
                // Without direct pairing, an Invited state shows the invited layout, with premium
                // wording when the current tier is PREMIUM; every other state gets the A/B upsell.
                if (enrollmentState instanceof EnrollmentState.Invited) {
                    addDisposable(this.premiumService.getSubscriptionStateFromOverview().map(overview -> overview.getCurrentTier() == SubscriptionState.PricingTier.PREMIUM).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(premium -> {
                        getView().showInvitedState(premium);
                    }));
                } else {
                    showPairingUpsellForUser();
                }
            }
        }, throwable -> {
        }));
    }

    @Override
    public void onCardDismissed() {
        // The dismissal event is posted before the dismissal is persisted; with no user, the Maybe
        // is empty and neither step happens.
        this.userObservable.map(User::getId).doOnSuccess(userId -> {
            DismissCfUnprovisionsedCardEvent dismissEvent = new DismissCfUnprovisionsedCardEvent(userId);
            EventBus.getDefault().post(dismissEvent);
        }).flatMapCompletable(this::persistDismissal).subscribe();
        this.analytics.trackPairingDismissConfirm();
    }
}
