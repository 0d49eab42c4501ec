/*
 * Handles values emitted into the subscription screen's RxJava chains; the type given at
 * construction decides what a value is and what is done with it. Kinds 0, 1 and 4 receive a
 * subscription's Disposable and show a progress dialog. Kind 2 passes a view state to the
 * activity, and kind 3 passes an error. Any other kind takes the loaded account, sets user
 * properties on every analytics provider, and then passes the activity and the device's default
 * name to q0.A.
 */
package com.att.securefamilyplus.activities.subscription;

import androidx.compose.foundation.q0;

import com.att.securefamilyplus.data.model.AttAccountExtras;
import com.att.securefamilyplus.data.model.AttAccountExtrasKt;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.Analytics;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public final class SubscriptionConsumer implements Consumer {
  public final SubscriptionActivity activity;
  
  public final int type;
  
  public SubscriptionConsumer(SubscriptionActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  /**
   * Every type shows the progress dialog with true; the Disposable is only null-checked and is not
   * kept.
   */
  public final void showProgressOnSubscribe(Disposable disposable) {
    BaseActivity baseActivity = activity;
    switch (type) {
      case 0:
        NullChecks.checkNotNullParameter(disposable, "it");
        baseActivity.showProgressDialog(true);
        return;
      case 1:
        NullChecks.checkNotNullParameter(disposable, "it");
        baseActivity.showProgressDialog(true);
        return;
      default:
        NullChecks.checkNotNullParameter(disposable, "it");
        baseActivity.showProgressDialog(true);
        return;
    }
  }
  
  @Override
  public final void accept(Object value) {
    SubscriptionActivity subscriptionActivity = activity;
    switch (type) {
      case 0:
        showProgressOnSubscribe((Disposable) value);
        return;
      case 1:
        showProgressOnSubscribe((Disposable) value);
        return;
      case 2: {
        SubscriptionViewState state = (SubscriptionViewState) value;
        NullChecks.checkNotNullParameter(state, "p0");
        subscriptionActivity.onViewModelStateReceived(state);
        return;
      }
      case 3: {
        Throwable throwable = (Throwable) value;
        NullChecks.checkNotNullParameter(throwable, "p0");
        subscriptionActivity.onViewModelStateError(throwable);
        return;
      }
      case 4:
        showProgressOnSubscribe((Disposable) value);
        return;
      default: {
        Account account = (Account) value;
        NullChecks.checkNotNullParameter(account, "it");
        // The extras parsed with the activity's Gson may be null, or may hold no customer type. In
        // either case the carrier brand falls back to an empty string.
        AttAccountExtras attAccountExtras = AttAccountExtrasKt.parseExtras(account, subscriptionActivity.getGson());
        // Two properties are sent, for example {UAID=u1, CarrierBrand=""} when no extras parse.
        HashMap hashMap = new HashMap();
        hashMap.put("UAID", account.getUaid());
        String str = "";
        if (attAccountExtras != null) {
          String str1 = attAccountExtras.getCustomerType();
          if (str1 != null)
            str = str1; 
        } 
        hashMap.put("CarrierBrand", str);
        // Each provider in the tracker's list gets the same map.
        for (Analytics analytics : (ArrayList<Analytics>) subscriptionActivity.getAnalytics().providers)
          analytics.setUserProperties(hashMap); 
        String str2 = com.afollestad.materialdialogs.utils.a.S();
        NullChecks.checkNotNullExpressionValue(str2, "getDeviceDefaultName(...)");
        q0.A(subscriptionActivity, str2);
        return;
      }
    }
  }
}
