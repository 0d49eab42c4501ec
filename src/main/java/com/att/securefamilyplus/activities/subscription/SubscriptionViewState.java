/*
 * Holds an immutable snapshot of what the subscription screen shows: product, price, trial,
 * billing period, whether in-app purchase is on, and the legal documents to accept. Its equals,
 * hashCode and toString compare, hash and print all eight fields. Two states built from equal
 * values are therefore equal and hash alike.
 */
package com.att.securefamilyplus.activities.subscription;

import com.dallenia.safepath.family.core.data.model.BillingPeriodUnit;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class SubscriptionViewState {
  /**
   * The price in the currency's units, as a float; equals compares it with Float.compare.
   */
  public final float cost;
  
  public final boolean inAppSubscriptionEnabled;
  
  /**
   * Must not be null, which the constructor checks.
   */
  public final List legalDocumentList;
  
  public final BillingPeriodUnit billingPeriodUnit;
  
  /**
   * May be null; equals and hashCode both handle a null id.
   */
  public final String productId;
  
  public final int trialDuration;
  
  public final boolean trialEnabled;
  
  public final int billingPeriod;
  
  public SubscriptionViewState(String productId, float cost, int trialDuration, boolean trialEnabled, int billingPeriod, BillingPeriodUnit billingPeriodUnit, boolean inAppSubscriptionEnabled, List legalDocumentList) {
    NullChecks.checkNotNullParameter(legalDocumentList, "legalDocumentList");
    this.productId = productId;
    this.cost = cost;
    this.trialDuration = trialDuration;
    this.trialEnabled = trialEnabled;
    this.billingPeriod = billingPeriod;
    this.billingPeriodUnit = billingPeriodUnit;
    this.inAppSubscriptionEnabled = inAppSubscriptionEnabled;
    this.legalDocumentList = legalDocumentList;
  }
  
  @Override
  public final boolean equals(Object object) {
    if (this == object)
      return true; 
    if (!(object instanceof SubscriptionViewState))
      return false; 
    SubscriptionViewState other = (SubscriptionViewState) object;
    if (!NullChecks.areEqual(this.productId, other.productId))
      return false; 
    // Float.compare is used, not ==, so NaN equals NaN while 0.0f and -0.0f differ.
    if (Float.compare(this.cost, other.cost) != 0)
      return false; 
    if (this.trialDuration != other.trialDuration)
      return false; 
    if (this.trialEnabled != other.trialEnabled)
      return false; 
    if (this.billingPeriod != other.billingPeriod)
      return false; 
    // Enum constants compare by identity.
    if (this.billingPeriodUnit != other.billingPeriodUnit)
      return false; 
    if (this.inAppSubscriptionEnabled != other.inAppSubscriptionEnabled)
      return false; 
    if (!NullChecks.areEqual(this.legalDocumentList, other.legalDocumentList))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Builds a hash with multiplier 31 over the fields, in the same order equals checks them; a
    // null product id contributes 0.
    String str = this.productId;
    int i = 0;
    if (str != null) {
      i = str.hashCode();
    } 
    // Each hashStep call folds one field into the running value, and the locals i and k take turns
    // holding it.
    int k = android.support.v4.media.SharedSnippets.hashStep(this.cost, i * 31, 31);
    i = android.support.v4.media.SharedSnippets.hashStep(this.trialDuration, k, 31);
    k = android.support.v4.media.SharedSnippets.hashStep(this.trialEnabled, i, 31);
    i = android.support.v4.media.SharedSnippets.hashStep(this.billingPeriod, k, 31);
    // The unit's hash is added before the multiply, and the document list's hash is added last,
    // with no multiply.
    k = android.support.v4.media.SharedSnippets.hashStep(this.inAppSubscriptionEnabled, (i + this.billingPeriodUnit.hashCode()) * 31, 31);
    k += this.legalDocumentList.hashCode();
    return k;
  }
  
  @Override
  public final String toString() {
    // Prints every field in declaration-like order, for example SubscriptionViewState(productId=p,
    // cost=9.99, trialDuration=30, trialEnabled=true, ...).
    String productId = this.productId;
    float cost = this.cost;
    int trialDuration = this.trialDuration;
    boolean trialEnabled = this.trialEnabled;
    int billingPeriod = this.billingPeriod;
    BillingPeriodUnit billingPeriodUnit = this.billingPeriodUnit;
    boolean inAppSubscriptionEnabled = this.inAppSubscriptionEnabled;
    List legalDocumentList = this.legalDocumentList;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("SubscriptionViewState(productId=");
    stringBuilder.append(productId);
    stringBuilder.append(", cost=");
    stringBuilder.append(cost);
    stringBuilder.append(", trialDuration=");
    stringBuilder.append(trialDuration);
    stringBuilder.append(", trialEnabled=");
    stringBuilder.append(trialEnabled);
    stringBuilder.append(", billingPeriod=");
    stringBuilder.append(billingPeriod);
    stringBuilder.append(", billingPeriodUnit=");
    stringBuilder.append(billingPeriodUnit);
    stringBuilder.append(", inAppSubscriptionEnabled=");
    stringBuilder.append(inAppSubscriptionEnabled);
    stringBuilder.append(", legalDocumentList=");
    stringBuilder.append(legalDocumentList);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
