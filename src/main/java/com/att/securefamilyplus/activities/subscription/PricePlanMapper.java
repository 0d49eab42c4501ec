/*
 * Serves two roles in RxJava chains. As a Function, it maps an account to its price plan; as a
 * Consumer, it logs a throwable through Timber. The two shared instances behave alike; only the
 * role a chain gives each one differs.
 */
package com.att.securefamilyplus.activities.subscription;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import timber.log.Timber;

public final class PricePlanMapper implements Consumer, Function {
  public static final PricePlanMapper PRICE_PLAN_MAPPER;
  
  public static final PricePlanMapper ERROR_HANDLER;
  
  @Override
  public final void accept(Object value) {
    Throwable throwable = (Throwable) value;
    NullChecks.checkNotNullParameter(throwable, "it");
    Timber.Forest.e(throwable);
  }
  
  @Override
  public final Object apply(Object value) {
    Account account = (Account) value;
    NullChecks.checkNotNullParameter(account, "it");
    PricePlan pricePlanNext = account.getPricePlanNext();
    // The next plan wins when set, and the current plan is the fallback. For example, an account
    // that is moving to a new plan yields that new plan.
    return pricePlanNext == null ? account.getPricePlanCurrent() : pricePlanNext;
  }
  
  static {
    PricePlanMapper priceMapper = new PricePlanMapper();
    PRICE_PLAN_MAPPER = priceMapper;
    PricePlanMapper errorHandler = new PricePlanMapper();
    ERROR_HANDLER = errorHandler;
  }
}
