/*
 * The MVP contract for the pairing screen: the presenter calls View methods for dialogs, progress,
 * SMS and navigation. The view passes user actions back through Presenter methods.
 * IncompleteModule carries one boolean into the Dagger graph, where the generated factory reads it
 * through isIncomplete.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

public interface AppControlsPairContract {

    /**
     * AppControlsPairBaseView fills this from the PAIR_IS_INCOMPLETE argument when it builds its
     * injector.
     */
    public static class IncompleteModule {
        public boolean incomplete;

        public IncompleteModule(boolean incomplete) {
            this.incomplete = incomplete;
        }

        public boolean isIncomplete() {
            return incomplete;
        }
    }

    public interface View extends ConductorContract.View {
        void showInviteDialog(String userName);

        void hideProgress();

        void showProgress(boolean display);

        void showNotificationPrompt();

        void showPrefSaved(String userName);

        void showSetup(String source, String existingAccountPhoneNumber, String displayName);

        /**
         * Each screen subclass fills the header in its own way.
         */
        void updateHeader(String displayName);

        void navigateTo(Action<?> action);

        void showOnboardPairInvited(String source, String existingAccountPhoneNumber, String displayName);

        void showDirectPair();

        void showTextSent();

        void sendSms(String phoneNumber, String text);

        void showIncomplete(String source, String existingAccountPhoneNumber, String displayName);

        void dismissDialog(Throwable throwable);

        void showGenericError(Throwable throwable);

        void showTooManyRequestsError();

        void showReminderSet();

        void showReminder(String existingAccountPhoneNumber);
    }

    public interface Presenter extends ConductorContract.Presenter<View> {
        void onPairPhoneClicked();

        void resetFilters();

        void sendInvite();

        /**
         * The reminder dialog passes true from its positive button and false from its negative
         * button.
         */
        void setRemindLater(boolean remindLater);

        void cancelInvite();

        void onProfileSaved();

        void onReminderSaved();
    }
}
