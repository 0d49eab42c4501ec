/*
 * Presenter for the call and text widget: it looks up the selected user and, on a button click,
 * passes that user's phone number to the view to dial or text.
 */
package com.fenlazo.locator.presentation.dashboard.callandtext;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class CallAndTextWidgetPresenter extends BasePresenter<CallAndTextWidgetContract.View>
        implements CallAndTextWidgetContract.Presenter {

    /**
     * Starts empty, so clicks that come before any setNewUserId reach neither dial nor sendText.
     */
    public Maybe<User> currentUser = Maybe.empty();

    public final UserFinderService userFinderService;

    @Inject
    public CallAndTextWidgetPresenter(UserFinderService userFinderService) {
        this.userFinderService = userFinderService;
    }

    @Override
    public void onCallClicked() {
        // The view callback is moved to the main scheduler before it touches the view, and the
        // subscription is tracked through addDisposable.
        addDisposable( currentUser.map(User::getMdn)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(mdn -> getView().dial(mdn)));
    }

    @Override
    public void onTextClicked() {
        addDisposable(currentUser.map(User::getMdn)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(mdn -> getView().sendText(mdn)));
    }

    @Override
    public void setNewUserId(String userId) {
        // Because of cache, the lookup runs once, on the first click, and replays the same user to
        // later clicks until the next setNewUserId.
        currentUser = userFinderService.findUserById(userId)
                .cache();
    }
}
