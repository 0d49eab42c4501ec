package com.fenlazo.locator.presentation.maintabs.home.member;

import android.graphics.Bitmap;

import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;

/**
 * The location details of one family member on the child's map: the member's place, address and
 * time, and the buttons to navigate there, to refresh the location and to ask the member for it.
 */
public interface ChildFamilyMemberContract {

    interface View extends ConductorContract.View {

        /** Opens the dialer with the member's number. */
        void showTitle(String phoneNumber);

        /** Opens a text message to the member's number. */
        void showSubtitle(String phoneNumber);

        /** Asks for the user's location (the request goes out through the event bus). */
        void showUser(User user);

        /** Opens directions to the point. */
        void showLocation(double latitude, double longitude);

        /** Shows that the member does not share a location. */
        void showMember(FamilyMemberViewModel familyMemberViewModel);

        void showMemberDetails(FamilyMemberViewModel familyMemberViewModel, Bitmap bitmap,
                boolean isRefreshVisible, boolean isLocationReadOnly);

        void showMemberAvatar(FamilyMemberViewModel familyMemberViewModel, Bitmap avatar);
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        /** The navigate button: directions to the member's position. */
        void start();

        /** The request-location button: asks the member for a location. */
        void refresh();

        /** The refresh icon: requests a fresh location of the member. */
        void stop();
    }

    @ActivityScope
    interface Injector {
        Presenter getPresenter();
    }

    /**
     * The member's user id, and which presenter serves the screen: the one on the location request
     * API when the screen was opened for it, else the legacy one.
     */
    class Module {
        public final String userId;
        public final boolean useNewLocationApi;

        public Module(String userId, boolean useNewLocationApi) {
            this.userId = userId;
            this.useNewLocationApi = useNewLocationApi;
        }

        public String getUserId() {
            return userId;
        }

        public Presenter provideOldPresenter(LegacyChildFamilyMemberPresenter presenter) {
            return presenter;
        }

        public Presenter provideNewPresenter(ChildFamilyMemberPresenter presenter) {
            return presenter;
        }

        public Presenter selectPresenter(Presenter oldPresenter, Presenter newPresenter) {
            return useNewLocationApi ? newPresenter : oldPresenter;
        }
    }
}
