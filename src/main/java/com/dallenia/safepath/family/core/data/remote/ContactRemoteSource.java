package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.Response;

/**
 * Reads the contacts of one device, addressed by its udid.
 */
public interface ContactRemoteSource {

    @GET("api/device/{udid}/contact")
    Single<Response<List<Contact>>> getContacts(@Path("udid") String udid);
}
