/*
 * Declares the Retrofit endpoints for in-app billing: two reads of the payment options for each
 * mobile store, and one write that reports a purchase. Each call carries the access token,
 * correlation id and client agent as headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AppStorePaymentOptionList;
import com.fenlazo.ring.gateway.model.GooglePlayPaymentOptionList;
import com.fenlazo.ring.gateway.model.PurchaseReport;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MobileBillingApi {
  /**
   * guid and bundleId are query parameters, and either one passed as null is omitted from the URL
   * rather than sent empty.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/mobileBilling/appStorePaymentOptions")
  public Observable<AppStorePaymentOptionList> getAppStorePaymentOptions(
      @Header("accessToken") String accessToken, 
      @Query("guid") String guid, 
      @Query("bundleId") String bundleId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/mobileBilling/googlePlayPaymentOptions")
  public Observable<GooglePlayPaymentOptionList> getGooglePlayPaymentOptions(
      @Header("accessToken") String accessToken, 
      @Query("packageName") String packageName, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * The Retrofit converter serializes the PurchaseReport as the JSON body. The return type is
   * Void, so no response model is read.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/mobileBilling/purchases")
  public Observable<Void> submitPurchase(
      @Header("accessToken") String accessToken, 
      @Body PurchaseReport purchaseReport,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
