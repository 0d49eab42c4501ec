/*
 * Loads the user's contacts asynchronously and feeds them to a ContactReceiver and an
 * auto-complete recipient field. fetch shows the optional loading view and asks ContactManager for
 * contacts with this object as the callback. The result then arrives in success or failure, and
 * both hide the loading view again. On success the raw list goes to the receiver first. Two sorted
 * display lists are then built, one per screen orientation, and the one for the current
 * orientation backs the field's adapter.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.fenlazo.finder.android.core.manager.ContactManager;
import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.debug.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactFetcher extends Callback<List<Contact>> {

    private static final String TAG = ContactFetcher.class.getSimpleName();
    /**
     * Must be non-null: success calls it without a check, while both views may be null.
     */
    private ContactReceiver receiver;

    private View loadingView;
    private AutoCompleteTextView recipientInput;

    public ContactFetcher(final View loadingView, final AutoCompleteTextView recipientInput, ContactReceiver receiver) {
        this.loadingView = loadingView;
        this.recipientInput = recipientInput;
        this.receiver = receiver;
    }

    /**
     * Fetch contacts
     */
    public void fetch(){

        //show loading icon
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // fetch contacts
        ContactManager.getContacts(this);
    }

    @Override
    public void success(List<Contact> contactList) {
        // Called even when the list is null, before any name lists are built.
        receiver.setContactList(contactList);

        List<String> portraitNameList = null;
        List<String> landscapeNameList = null;
        if (contactList != null) {


            portraitNameList = new ArrayList<String>();
            landscapeNameList = new ArrayList<String>();
            // Each contact yields one entry per list, e.g. name "Ann" and number "555" give "
            // Ann\n 555" for portrait and " Ann-555" for landscape.
            for (int i = 0; i < contactList.size(); i++) {

                portraitNameList.add(" " + contactList.get(i).getName() + "\n " + contactList.get(i).getPhoneNumber());
                landscapeNameList.add(" " + contactList.get(i).getName() + "-" + contactList.get(i).getPhoneNumber());

            }

            // The lists are sorted independently of contactList, so a position in a name list need
            // not match the same position in contactList.
            Collections.sort(portraitNameList);
            Collections.sort(landscapeNameList);
        }

        // set the loaded list of contacts to the adapter
        if (landscapeNameList != null && portraitNameList != null) {
            receiver.setPortraitNameList(portraitNameList);
            receiver.setLandscapeNameList(landscapeNameList);

            Context context = FenlaZoApplication.getAppContext();

            if (recipientInput != null) {
                // Orientation is read from the application context once, when the results arrive.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ArrayAdapter<String> recipientsAdapter = new ArrayAdapter<String>(context, R.layout.recipient_drop_down_list_item, landscapeNameList);
                    recipientInput.setAdapter(recipientsAdapter);
                } else {
                    ArrayAdapter<String> recipientsAdapter = new ArrayAdapter<String>(context, R.layout.recipient_drop_down_list_item, portraitNameList);
                    recipientInput.setAdapter(recipientsAdapter);

                }
            }
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure(Exception e) {
        //hide loading icon
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        // Failures are only logged; the receiver is not called.
        Log.e("failed to get contacts: " + e, e);
    }

}
