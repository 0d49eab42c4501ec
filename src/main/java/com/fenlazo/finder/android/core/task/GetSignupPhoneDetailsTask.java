/*
 * Looks up sign-up details for one phone number through the API in a background task. API and
 * authorization exceptions are both handed to the callback via passError, and the task then
 * returns null.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.SignupPhoneDetails;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class GetSignupPhoneDetailsTask extends ApiTask< Void, Void, SignupPhoneDetails> {
    private String phoneNumber;

    public GetSignupPhoneDetailsTask(String phoneNumber, Callback<SignupPhoneDetails> callback) {
        super(callback);
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected SignupPhoneDetails doInBackground(Void... arg0) {
        // This stays null when an error is caught, so a null result always comes with an error
        // already passed on.
        SignupPhoneDetails phoneDetails = null;
        try {
        phoneDetails = FinderApiFactory.getApi().getSignupPhoneDetails(phoneNumber);
            } catch (FinderApiException e) {
                passError(e);
            } catch (FinderAuthorizationException e) {
                passError(e);
            }
        return phoneDetails;
    }

}
