package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import com.dallenia.safepath.family.core.data.model.callandtext.ContactEdit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.Response;

/**
 * Reads the contacts of one device, addressed by its udid, and edits or removes one of them.
 */
public interface ContactRemoteSource {

    @GET("api/device/{udid}/contact")
    Single<Response<List<Contact>>> getContacts(@Path("udid") String udid);

    /** Sends a contact's edited name and trust state; the server answers with the contact. */
    @PUT("api/device/{udid}/contact/{contactId}")
    Single<Response<Contact>> updateContact(@Path("udid") String udid, @Path("contactId") String contactId, @Body ContactEdit contactEdit);

    /** Removes one contact from the device's contacts; the server answers with no body. */
    @DELETE("api/device/{udid}/contact/{contactId}")
    Single<Response<Void>> deleteContact(@Path("udid") String udid, @Path("contactId") String contactId);
}
