package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AppStorePaymentOptionList;
import com.fenlazo.ring.gateway.model.GooglePlayPaymentOptionList;
import com.fenlazo.ring.gateway.model.PurchaseReport;

import io.reactivex.t;

import n.k0.a;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.r;

public interface MobileBillingApi {
  /**
   * guid and bundleId are both plain Strings in that order, so swapping them compiles silently.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/mobileBilling/appStorePaymentOptions")
  public t<AppStorePaymentOptionList> getAppStorePaymentOptions(
      @i_2("accessToken") String accessToken, 
      @r("guid") String guid, 
      @r("bundleId") String bundleId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Takes a packageName where the App Store call takes guid and bundleId.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/mobileBilling/googlePlayPaymentOptions")
  public t<GooglePlayPaymentOptionList> getGooglePlayPaymentOptions(
      @i_2("accessToken") String accessToken, 
      @r("packageName") String packageName, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Returns Void, so success shows only as the absence of an error.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/mobileBilling/purchases")
  public t<Void> submitPurchase(
      @i_2("accessToken") String accessToken, 
      @a PurchaseReport purchaseReport,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
