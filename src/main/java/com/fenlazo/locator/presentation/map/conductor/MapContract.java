package com.fenlazo.locator.presentation.map.conductor;

/** Contract between the full-screen map of one user and its presenter. */
public interface MapContract {

    interface View extends BaseMapViewContract.View {

        /** Keeps the bottom of the map (pixels) clear, for the sheet shown over it. */
        void setBottomPadding(int bottomPadding, int duration);
    }

    interface Presenter extends BaseMapViewContract.Presenter<View> {
    }
}
