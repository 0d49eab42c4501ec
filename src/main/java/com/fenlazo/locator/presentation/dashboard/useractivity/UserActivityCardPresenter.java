/*
 * Decides whether the dashboard activity card shows its web section, its graph section, both or
 * neither, by combining a feature check from MeFeatureService with client flags. setNewUserId
 * stores the user and watches the current group. Each group in which that user has the CHILD role
 * clears held disposables, hides both sections and then calls refreshCard. Both refreshCard and
 * CFStateChangedEvent deliveries end in updateCardVisibility on the UI scheduler, which pushes the
 * final pair of booleans to the view.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.events.CFStateChangedEvent;
import com.fenlazo.ring.common.locator.bizlogic.mefeature.MeFeatureService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * User activity presenter
 *
 */
public class UserActivityCardPresenter extends BasePresenter<UserActivityCardContract.View> implements UserActivityCardContract.Presenter {

    public CurrentGroupAndUserService groupAndUserService;
    public final MeFeatureService meFeatureService;
    public String userId;

    /**
     * Read once when the class loads, so later changes to this client flag are not seen. It is
     * passed as the graph argument in every updateCardVisibility call in this class.
     */
    public final static boolean userActivityEnabled = ClientFlags.get().userActivityEnabled;

    @Inject
    public UserActivityCardPresenter(CurrentGroupAndUserService groupAndUserService, MeFeatureService meFeatureService) {
        this.groupAndUserService = groupAndUserService;
        this.meFeatureService = meFeatureService;
    }

    /**
     * A null userId, as before setNewUserId has run, makes this a no-op. The id itself is not
     * passed to the feature check. If the check fails, the web section is hidden, but graph
     * visibility still follows userActivityEnabled.
     */
    public final void refreshCard(String userId) {
        if (userId == null) {
            return;
        }
        addDisposable(meFeatureService.isFeatureEnabled()
                .observeOn(Rx2Schedulers.ui())
                .subscribe(featureEnabled -> updateCardVisibility(featureEnabled, userActivityEnabled),
                        error -> {
                            Log.e(error, "Could not show userActivityCard - %s", error.getMessage());
                            updateCardVisibility(false, userActivityEnabled);
                        })
        );
    }

    /**
     * A section shows only when its argument and both of its flags are true. For example,
     * isWebUsageEnabled=true with activityCardEnabled=true and webUsageEnabled=false hides the web
     * section. Flags are re-read on every call, and getView() is dereferenced, so a view must be
     * attached.
     */
    public final void updateCardVisibility(boolean isWebUsageEnabled, boolean isGraphUsageEnabled) {
        boolean localyticsWebUsageEnabled = ClientFlags.get().activityCardEnabled && ClientFlags.get().webUsageEnabled;
        boolean localyticsGraphUsageEnabled = ClientFlags.get().activityCardEnabled && ClientFlags.get().graphUsageEnabled;
        getView().setCardVisibility((isWebUsageEnabled && localyticsWebUsageEnabled), (isGraphUsageEnabled && localyticsGraphUsageEnabled));
    }

    /**
     * Delivered on the main thread. Re-runs refreshCard with the most recently stored user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CFStateChangedEvent event) {
        refreshCard(userId);
    }

    @Override
    public void setNewUserId(String userId) {
        this.userId = userId;
        // The filter drops groups in which this user is not a CHILD. For any other role,
        // visibility is left as it was.
        addDisposable(
                groupAndUserService.getCurrentGroup()
                        .filter((Predicate<Group>) g -> GroupUtil.getUserRole(g, userId) == UserRole.CHILD)
                        .subscribeOn(Rx2Schedulers.io())
                        .observeOn(Rx2Schedulers.ui()).subscribe(
                        group -> {
                            // Clearing runs before refreshCard adds its own disposable, so the new
                            // feature check is not removed. refreshCard reads this.userId, which
                            // is the latest id stored, not necessarily the id that started this
                            // subscription.
                            clearDisposables();
                            // Hide both cards before refreshing.
                            updateCardVisibility(false, userActivityEnabled);
                            //on group loaded
                            refreshCard(this.userId);
                        })
        );
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }
}
