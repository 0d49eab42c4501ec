package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.DriveAuthentication;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The drive service's API: the authorization code that signs a drive account in to the drive SDK.
 */
public interface DriveApi {

    @GET("api/drive/{accountId}/authentication")
    Single<Response<DriveAuthentication>> getDriveAuthentication(@Path("accountId") String driveAccountId);
}
