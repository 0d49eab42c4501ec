package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

import java.util.List;

/**
 * Helper for getting the check-in URL
 */
public class GetCheckInUrlTask extends ApiTask<Void, Void, String> {

    private LocateData locateData;
    private List<Contact> contacts;
    private String firstText;
    private String secondText;

    /**
     * @param locateData LocateData containing information about your current location, or a defined Landmark
     * @param contacts The list of contacts to share your location with 
     * @param firstText Introductory first text for the share location
     * @param secondText Introductory second text for the share location
     * @param callback The callback to run after getting the check-in URL or failure
     */
    public GetCheckInUrlTask(LocateData locateData, List<Contact> contacts, String firstText,
            String secondText, Callback<String> callback) {
        super(callback);
        this.locateData = locateData;
        this.contacts = contacts;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Stays null if the call throws; only FinderApiException is caught here.
        String checkInUrl = null;
        try {
            // Any FinderApiException is reported to CrashManager and passed to the callback.
            checkInUrl = FinderApiFactory.getApi().getCheckInURL(locateData, contacts, firstText, secondText);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        }
        return checkInUrl;
    }

}
