/*
 * Loads the current group's child members and the current user on a background thread, then hands
 * them to the notifications settings view. onStart builds a single Rx chain. It resolves the
 * current group, finds the group's managed users, filters and sorts them, keeps only users whose
 * role is CHILD, and wraps each one in a view model. It then collects the view models into a list
 * and pairs that list with the current user. Results arrive through onDataLoaded and failures
 * through onError, both on the main scheduler, and the subscription is registered with
 * addDisposable.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import android.util.Pair;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.settings.notifications.viewmodel.NotificationsMemberViewModel;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import lib.support.common.extensions.internal.collections.ListFunctions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The {@link NotificationsSettingsContract.Presenter} implementation.
 */
public class NotificationsSettingsPresenter extends BasePresenter<NotificationsSettingsContract.View>
        implements NotificationsSettingsContract.Presenter {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final UserFinderService userFinderService;
    public final FilterSortUserService filterSortUserService;

    /**
     * Constructor.
     */
    @Inject
    public NotificationsSettingsPresenter(CurrentGroupAndUserService currentGroupAndUserService,
                                          UserFinderService userFinderService,
                                          FilterSortUserService filterSortUserService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.userFinderService = userFinderService;
        this.filterSortUserService = filterSortUserService;
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty group Maybe becomes an IllegalStateException, so the user sees the error dialog
        // instead of an empty screen. If no CHILD users remain after filtering, the inner
        // switchIfEmpty raises an error too; for example, a group whose managed users are all
        // parents ends in onError. The flatMap combiner Pair.create puts the view-model list in
        // first and the current user in second. The chain also passes through
        // bindUiWithProgressObservableDefault before switching to the main scheduler.
        this.addDisposable(currentGroupAndUserService.getCurrentGroup()
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .switchIfEmpty(Maybe.error(new IllegalStateException("Current group is null, cannot proceed")))
                .flatMapObservable(currentGroup -> userFinderService.findManagedUsersInGroup(currentGroup)
                        .compose(filterSortUserService.filterAndSortUsers(currentGroup))
                        .flattenAsObservable((io.reactivex.functions.Function) ListFunctions.FLATTEN)
                        // Only care about children users
                        .filter((Predicate<User>) u -> GroupUtil.getUserRole(currentGroup, u.getId()) == UserRole.CHILD)
                        .map(u -> new NotificationsMemberViewModel(currentGroup, (User) u))
                        .switchIfEmpty(Observable.error(new Throwable("You should not have empty user list in notification setting"))))

                .toList()
                .toObservable()
                .flatMap(managedUsers -> currentGroupAndUserService.getCurrentUser().toObservable(),
                        Pair::create)
                .compose(bindUiWithProgressObservableDefault())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe((Consumer<Pair>) this::onDataLoaded,
                        (Consumer<Throwable>) this::onError));

    }

    /**
     * Any failure in the chain ends here, including the two explicit empty-case errors. It is
     * logged and the view is asked to show its error dialog.
     */
    public final void onError(Throwable throwable) {
        Log.e(throwable, "error getting data");
        getView().showError();
    }

    /**
     * pair.first holds the child view-model list and pair.second the current user, as built in
     * onStart. showMembers expects them in the opposite order, which is why they are swapped here.
     */
    public final void onDataLoaded(Pair<List<NotificationsMemberViewModel>, User> pair) {
        getView().showMembers(pair.second, pair.first);
    }
}
