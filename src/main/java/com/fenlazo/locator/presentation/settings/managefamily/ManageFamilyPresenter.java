/*
 * Loads the family member list and hands it to the view together with whether another member may
 * be added. A load runs on every start and again on each FamilyMembersUpdatedEvent. Rx
 * subscriptions go through addDisposable so they can be cleared, which onBackPressed does before
 * closing the screen. Member clicks and the add action log analytics first and then ask the view
 * to navigate.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.events.FamilyMembersUpdatedEvent;
import com.fenlazo.ring.common.locator.rx2.DataOrErrors;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;

import kotlin.Pair;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ManageFamilyPresenter extends BasePresenter<ManageFamilyContract.View> implements ManageFamilyContract.Presenter {

    public final CurrentGroupAndUserService groupAndUserService;
    public final CanAddUserService canAddUserService;
    public final FlavoredManageFamilyInteractor interactor;
    public final SettingsEvents settingsEvents;

    /**
     * Starts true so that only the first successful load logs the list-view analytics event.
     */
    public boolean firstLoad = true;

    @Inject
    public ManageFamilyPresenter(CurrentGroupAndUserService groupAndUserService,
                                 CanAddUserService canAddUserService,
                                 FlavoredManageFamilyInteractor interactor,
                                 SettingsEvents settingsEvents) {
        this.groupAndUserService = groupAndUserService;
        this.canAddUserService = canAddUserService;
        this.interactor = interactor;
        this.settingsEvents = settingsEvents;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadFamilyMembers();
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }

    @Override
    public void addMember() {
        settingsEvents.trackFamilyListAddPerson();
        // Fetches the current user and switches to the UI thread before telling the view to open
        // the add-member screen.
        addDisposable(groupAndUserService.getCurrentUser()
                .observeOn(Rx2Schedulers.ui())
                .subscribe(currentUser -> getView().showAddMember(currentUser)));
    }

    @Subscribe
    public void onEvent(FamilyMembersUpdatedEvent event) {
        loadFamilyMembers();
    }

    /**
     * For each list the interactor emits, the current group is looked up and its add permission
     * checked. If no current group is emitted, that list produces nothing for the view.
     */
    public final void loadFamilyMembers() {
        // pairs the member list with whether another user may be added to the current group
        addDisposable(interactor.getUsers()
                .flatMap(list -> groupAndUserService.getCurrentGroup()
                        .flatMapSingleElement(currentGroup -> canAddUserService
                                .canAddUser(currentGroup)
                                .map(canAdd -> new Pair<>(list, canAdd)))
                        .toObservable())
                .compose(DataOrErrors.atLeastFirstOrErrorObservableTransformer())
                .compose(bindUiWithProgressObservableDefault())
                .doOnNext(membersAndCanAdd ->  {
                    // For example, a first load of three members logs trackFamilyListView(3),
                    // while later reloads from onStart or events log nothing.
                    if (firstLoad) {
                        settingsEvents.trackFamilyListView(membersAndCanAdd.getFirst().size());
                        firstLoad = false;
                    }
                })
                .subscribe(membersAndCanAdd -> {
                            List<FamilyMemberViewModel> members = membersAndCanAdd.getFirst();
                            boolean canAdd = membersAndCanAdd.getSecond();
                            getView().showFamilyMembers(members, canAdd);
                        },
                        e -> getView().showFatalError()));
    }

    @Override
    public void onBackPressed() {
        // Disposing first stops a pending load from calling the view after the screen finishes.
        clearDisposables();
        getView().finish();
    }

    @Override
    public void onFamilyMemberClicked(FamilyMemberViewModel viewModel) {
        settingsEvents.trackFamilySelectPerson(viewModel.getUser().getId(), viewModel.getRole(), getContext());
        getView().showMemberSettings(viewModel);
    }
}
