package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.java.Conf;

/**
 * Enables asynchronous changing of password
 * 
 */
public class ChangePasswordTask extends ApiTask<Void, Void, Void> {

    String oldPassword;
    String newPassword;

    /**
     * @param newPassword New password to change the old one to
     * @param oldPassword Current password of the user which has to be validated when change is made
     * @param callback The callback to run after the password change or failure
     */
    public ChangePasswordTask(String oldPassword, String newPassword, Callback<Void> callback) {
        super(callback);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // If changePassword throws, the stored password is left as it was.
        try {
            FinderApiFactory.getApi().changePassword(oldPassword, newPassword);
            // The new password is stored locally only when the user is not prompted at every sign
            // in; otherwise nothing is saved.
            if (DataStore.getPasswordPromptOption() != Conf.getInt("OPTION_EVERY_SIGN_IN")) {
                DataStore.setPassword(newPassword);
            }
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        }

        return null;
    }
    
}
