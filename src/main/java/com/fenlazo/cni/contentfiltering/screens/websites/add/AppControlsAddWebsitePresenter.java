/*
 * Loads the member's blocked and trusted website policies at the same time when the screen starts,
 * and gives the view one entry per list with the number of websites on it. A tap on either entry
 * sends the view to that list, along with the member's id and name. Both counts arrive together or
 * not at all: if either request fails, the view gets a single error and no data.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.add;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.contentfiltering.screens.websites.list.WebsitesViewEnum;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.ring.commons.cni.models.CustomRestriction;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The choice between the member's blocked and trusted website lists, each shown with the number
 * of websites on it; a choice opens that list.
 */
public class AppControlsAddWebsitePresenter extends BasePresenter<AppControlsAddWebsiteContract.View>
        implements AppControlsAddWebsiteContract.Presenter {

    public final String userId;
    public final String userName;
    public final PoliciesInteractor policiesInteractor;

    @Inject
    public AppControlsAddWebsitePresenter(String userId, String userName, PoliciesInteractor policiesInteractor) {
        this.userId = userId;
        this.userName = userName;
        this.policiesInteractor = policiesInteractor;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Single.zip waits for both requests, so the view always gets the two entries in the same
        // order, blocked then trusted. The result is switched to the main scheduler because both
        // setData and showError act on the view.
        addDisposable(Single.zip(
                policiesInteractor.getWebsitePolicies(userId, BlockType.BLOCKLIST_URL),
                policiesInteractor.getWebsitePolicies(userId, BlockType.WHITELIST_URL),
                (blocked, trusted) -> Arrays.asList(
                        count(new AddWebsiteData(AddWebsiteData.Type.BLOCKED), blocked),
                        count(new AddWebsiteData(AddWebsiteData.Type.TRUSTED), trusted)))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(models -> getView().setData(models), throwable -> getView().showError(throwable)));
    }

    @Override
    public void onWebsiteTypeClicked(AddWebsiteData.Type type) {
        // Any type other than BLOCKED opens the trusted list, and that includes null.
        getView().navigateToWebsiteList(userId, userName,
                type == AddWebsiteData.Type.BLOCKED ? WebsitesViewEnum.BLOCKED : WebsitesViewEnum.TRUSTED);
    }

    /**
     * Raises the entry's count once for each restriction. An entry given a list of 3 ends with its
     * count 3 higher than when it was built, and an empty list leaves the count unchanged.
     */
    private static AddWebsiteData count(AddWebsiteData data, List<CustomRestriction> restrictions) {
        for (int i = 0; i < restrictions.size(); i++) {
            data.incrementNumRestrictions();
        }
        return data;
    }
}
