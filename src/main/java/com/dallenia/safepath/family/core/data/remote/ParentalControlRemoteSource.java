/*
 * Retrofit declarations for the parental-control account, time-zone information and blockable
 * categories, and for setting a device's internet mode.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.circle.CircleAccount;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo;
import com.dallenia.safepath.family.shared.data.model.InternetMode;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.Response;

public interface ParentalControlRemoteSource {

    @GET("api/parentalcontrol/account")
    Single<Response<CircleAccount>> getCircleAccount();

    @GET("api/parentalcontrol/overall")
    Single<Response<ParentalControlTimeZoneInfo>>  getTimeZoneInfo();

    @GET("api/parentalcontrol/blockable")
    Single<Response<List<ParentalControlCategory>>> getBlockableCategories();

    /**
     * Retrofit turns the mode enum into a path segment through its string conversion, by default
     * toString. Renaming a constant can therefore change the URL that is sent.
     */
    @PUT("api/parentalcontrol/device/{id}/mode/{mode}")
    Single<Response<Void>> setInternetMode(@Path("id") String deviceUdid, @Path("mode") InternetMode internetMode);
}
