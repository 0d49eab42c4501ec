/*
 * Drives the smart-alert card: it loads the chosen user's display name and the first place
 * suggestion for the current group, pushes both to the view, and handles the card's add, dismiss,
 * undo and reject actions. setNewUserId has to run first, since it sets the userId that every
 * action reports to SmartAlertsEvents and starts the loads that fill selectedSuggestion. Results
 * reach the view on the main scheduler, and errors are dropped silently.
 */
package com.fenlazo.locator.presentation.dashboard.smartalerts;

import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.DismissSmartAlertCardEvent;
import com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceSource;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SmartAlertPresenter extends BasePresenter<SmartAlertContract.View> implements SmartAlertContract.Presenter {

    /**
     * Null until setNewUserId runs; every tracking call reads it, and it is passed on to the
     * add-place screen.
     */
    public String userId;
    // Suggestion currently shown in the card
    public PlaceSuggestion selectedSuggestion;
    public final UserFinderService userFinderService;
    public final SuggestedPlaceService suggestedPlaceService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final SmartAlertsEvents smartAlertsEvents;
    /**
     * Kept apart from addDisposable so a later setNewUserId can cancel the previous user's loads
     * without touching other subscriptions.
     */
    private Disposable usernameDisposable;
    private Disposable suggestionsDisposable;


    @Inject
    public SmartAlertPresenter(UserFinderService userFinderService,
                               SuggestedPlaceService suggestedPlaceService,
                               CurrentGroupAndUserService currentGroupAndUserService,
                               SmartAlertsEvents smartAlertsEvents) {
        this.userFinderService = userFinderService;
        this.suggestedPlaceService = suggestedPlaceService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.smartAlertsEvents = smartAlertsEvents;
    }

    @Override
    public void dismissAlert() {
        smartAlertsEvents.trackProposedPlaceDismissView(userId);
        // This only asks for confirmation; the suggestion is rejected later, when the view reports
        // the dialog as shown.
        getView().showDismissUndo();
    }


    @Override
    public void addPlace(PlaceSuggestion suggestion) {
        smartAlertsEvents.trackProposedPlaceCta(userId);
        getView().openAddPlace(userId, suggestion, AddPlaceSource.SMART_PLACE.getEventValue());
    }


    @Override
    public void onSnackbarDismissed() {
        smartAlertsEvents.trackProposedPlaceDismissUndo(userId);
    }

    /**
     * Each call adds two subscriptions through addDisposable, and disposes the ones from an
     * earlier call.
     */
    @Override
    public void setNewUserId(String newId) {
        userId = newId;
        if (usernameDisposable != null) usernameDisposable.dispose();
        if (suggestionsDisposable != null) suggestionsDisposable.dispose();

        addDisposable(usernameDisposable =
                userFinderService.findUserById(userId)
                        .map(User::getDisplayName)
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(username -> getView().setUsername(username), throwable -> { })
        );

        // The group stream is subscribed on a new thread, and flatMapSingle turns each group into
        // one suggestions fetch; results come back on the main scheduler before any view call.
        addDisposable(suggestionsDisposable =
                currentGroupAndUserService.getCurrentGroup()
                        .flatMapSingle(suggestedPlaceService::getSuggestions)
                        .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                        .filter( placeSuggestions -> !placeSuggestions.isEmpty())
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(placeSuggestions -> {
                            // Empty lists are filtered out earlier, so get(0) always has an
                            // element; for a list of three suggestions only the first is kept and
                            // shown, and an empty list leaves the earlier card unchanged.
                            selectedSuggestion = placeSuggestions.get(0);
                            getView().showSuggestion(selectedSuggestion);
                        }, throwable -> { })
        );
    }

    @Override
    public void rejectSuggestion() {
        // The card-dismiss event is posted on the default EventBus before tracking and the status
        // update, so listeners react without waiting on the update.
        DismissSmartAlertCardEvent event = new DismissSmartAlertCardEvent();
        EventBus.getDefault().post(event);
        smartAlertsEvents.trackProposedPlaceDismissConfirm(userId);
        // Reads selectedSuggestion, which is set only after a non-empty suggestion list has
        // arrived; both the update result and its errors are ignored.
        addDisposable(suggestedPlaceService.updateSuggestionStatus(selectedSuggestion.getId(), PlaceSuggestionStatus.REJECTED)
                .subscribe(() -> { }, throwable -> { }));
    }
}
