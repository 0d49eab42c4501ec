/*
 * Binds the event-based map presenter to MapContract's view type. Its @Inject constructor only
 * forwards the user id, image services and location store to the superclass.
 */
package com.fenlazo.locator.presentation.map.conductor;

import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import javax.inject.Inject;

public class MapPresenter extends EventBasedMapViewPresenter<MapContract.View> implements MapContract.Presenter {

    @Inject
    public MapPresenter(String userId, UserImageService userImageService, ProfileImageGetter profileImageGetter, LocationStore locationStore) {
        super(userId, userImageService, profileImageGetter, locationStore);
    }

}
