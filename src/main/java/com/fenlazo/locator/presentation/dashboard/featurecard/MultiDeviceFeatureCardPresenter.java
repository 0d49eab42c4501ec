package com.fenlazo.locator.presentation.dashboard.featurecard;

import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

/**
 * Adds a device to the shown member's folder (the folder named by the member's id) and dismisses
 * the card once its feature is set up.
 */
public class MultiDeviceFeatureCardPresenter extends BasePresenter<MultiDeviceFeatureCardContract.View> implements MultiDeviceFeatureCardContract.Presenter {

    /** The feature id under which the card's dismissal is stored. */
    public static final String FEATURE_ID = "multi_device";

    public final UserInteractionPersistenceService userInteractionPersistenceService;
    public final FolderService folderService;
    public String userId;

    @Inject
    public MultiDeviceFeatureCardPresenter(UserInteractionPersistenceService userInteractionPersistenceService, FolderService folderService) {
        this.userInteractionPersistenceService = userInteractionPersistenceService;
        this.folderService = folderService;
    }

    @Override
    public void setNewUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void addDevice() {
        if (userId == null) {
            return;
        }
        addDisposable(folderService.fetchFolderByName(userId, false)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(folder -> getView().addDevice(folder.getId()),
                        error -> Log.e(error, "Could not find the folder of %s", userId)));
    }

    @Override
    public void setUpFeature() {
        userInteractionPersistenceService.dismissNewFeatureCard(FEATURE_ID);
    }
}
