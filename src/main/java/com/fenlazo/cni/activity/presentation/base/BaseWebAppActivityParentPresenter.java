/*
 * Drives the paged activity header by tracking the selected page index and showing the user's
 * display name once the lookup emits. After each page change it refreshes that page and recomputes
 * the date text and arrow states. The index starts at 0 and outlives the view, so onStart pushes
 * it back into a newly created view.
 */
package com.fenlazo.cni.activity.presentation.base;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.util.android.FormatUtil;

/**
 * Presenter to manage the parent dashboard of the activity page container.
 */
public class BaseWebAppActivityParentPresenter<V extends BaseWebAppActivityParentContract.View> extends BasePresenter<V>
        implements BaseWebAppActivityParentContract.Presenter<V> {

    public final String userId;
    public final UserFinderService userFinderService;

    public int currentPage;


    public BaseWebAppActivityParentPresenter(String userId, UserFinderService userFinderService) {
        this.userId = userId;
        this.userFinderService = userFinderService;
        this.currentPage = 0;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The lookup result is observed on the main scheduler because it updates the view, and the
        // subscription is registered through addDisposable.
        addDisposable(userFinderService.findUserById(userId).observeOn(Rx2Schedulers.getMainScheduler()).subscribe((User user) -> {
            // set user's display name
            getView().setUserName(user.getDisplayName());
        }));
        updateHeader();
        getView().setCurrentOffset(currentPage);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        getView().refreshPageAt(currentPage);
        updateHeader();
    }

    public final void updateHeader() {
        // format date string
        String dateStr = FormatUtil.getRelativeDate(currentPage, false);
        getView().setDateText(dateStr);

        // set arrow button state
        getView().setArrowsEnabled(currentPage < 6, currentPage > 0);
    }
}
