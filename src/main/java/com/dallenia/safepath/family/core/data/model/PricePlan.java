/*
 * Holds one price plan as a mutable bean of plain fields read and written through getters and
 * setters, with value equality over every field. Per-device-type rules sit in the types list of
 * PricePlanDeviceType entries. Plan-specific extra data sits in data, which getData(Class) returns
 * as a requested subtype or, when unset, as a freshly built empty instance. Setters assign without
 * validation, so any object field, including both lists, may be null.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so a new plan starts with zero, false and null values until setters
 * or a deserializer fill them in.
 */
public class PricePlan {
    private long id;
    private String name;
    private String description;
    private boolean defaultPlan;
    private boolean isFree;
    private int cost;
    /**
     * Boxed, so an absent rate stays null rather than zero; equals compares it through
     * Objects.equals, which accepts null on either side.
     */
    private Integer taxRate;
    private String currency;
    /**
     * A count read together with billingPeriodUnit; the two are set separately and never checked
     * against each other.
     */
    private int billingPeriod;
    private BillingPeriodUnit billingPeriodUnit;
    /**
     * Compared element by element in equals, so the equality of each PricePlanDeviceType entry
     * decides whether two plans are equal.
     */
    private List<PricePlanDeviceType> types;
    private boolean isVisible;
    private PricePlanData data;
    private boolean inAppSubscriptionEnabled;
    private String productId;
    /**
     * Boxed like taxRate, so it may be null.
     */
    private Integer tier;
    private List<PricePlanProfileType> profiles;

    public PricePlanData getData() {
        return data;
    }

    /**
     * When data is set it is cast to clazz, which throws ClassCastException if data holds some
     * other type. When data is null a new clazz instance is built through its public no-argument
     * constructor instead.
     */
    public <T extends PricePlanData> T getData(Class<T> clazz) {
        if (data != null) {
            return clazz.cast(data);
        } else {
            // Instantiate empty data as a fallback
            try {
                // The new instance is not assigned to data, so each call made while data is null
                // returns a separate object, and edits to it do not stay on the plan.
                return clazz.getConstructor().newInstance();
            } catch (ReflectiveOperationException | SecurityException e) {
                // Raised when clazz has no public no-argument constructor, is abstract, or its
                // constructor throws; the cause is kept inside the unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain PricePlan.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PricePlan pricePlan = (PricePlan) o;
        // Every field takes part. Nullable object fields go through Objects.equals, while
        // billingPeriodUnit is compared by reference with ==.
        return id == pricePlan.id &&
                defaultPlan == pricePlan.defaultPlan &&
                isFree == pricePlan.isFree &&
                cost == pricePlan.cost &&
                billingPeriod == pricePlan.billingPeriod &&
                isVisible == pricePlan.isVisible &&
                inAppSubscriptionEnabled == pricePlan.inAppSubscriptionEnabled &&
                Objects.equals(name, pricePlan.name) &&
                Objects.equals(description, pricePlan.description) &&
                Objects.equals(taxRate, pricePlan.taxRate) &&
                Objects.equals(currency, pricePlan.currency) &&
                billingPeriodUnit == pricePlan.billingPeriodUnit &&
                Objects.equals(types, pricePlan.types) &&
                Objects.equals(data, pricePlan.data) &&
                Objects.equals(productId, pricePlan.productId) &&
                Objects.equals(tier, pricePlan.tier) &&
                Objects.equals(profiles, pricePlan.profiles);
    }

    public int getBillingPeriod() {
        return billingPeriod;
    }

    public BillingPeriodUnit getBillingPeriodUnit() {
        return billingPeriodUnit;
    }

    public int getCost() {
        return cost;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    @Nullable
    public List<PricePlanProfileType> getProfiles() {
        return profiles;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public Integer getTier() {
        return tier;
    }

    public List<PricePlanDeviceType> getTypes() {
        return types;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal plans hash alike. Changing any
        // field after a plan is placed in a hash-based collection changes its hash.
        return Objects.hash(id, name, description, defaultPlan, isFree, cost, taxRate, currency, billingPeriod, billingPeriodUnit, types, isVisible, data, inAppSubscriptionEnabled, productId, tier, profiles);
    }

    public boolean isDefaultPlan() {
        return defaultPlan;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isInAppSubscriptionEnabled() {
        return inAppSubscriptionEnabled;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setBillingPeriod(int billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public void setBillingPeriodUnit(BillingPeriodUnit billingPeriodUnit) {
        this.billingPeriodUnit = billingPeriodUnit;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setData(PricePlanData data) {
        this.data = data;
    }

    public void setDefaultPlan(boolean defaultPlan) {
        this.defaultPlan = defaultPlan;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInAppSubscriptionEnabled(boolean inAppSubscriptionEnabled) {
        this.inAppSubscriptionEnabled = inAppSubscriptionEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProfiles(List<PricePlanProfileType> profiles) {
        this.profiles = profiles;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public void setTier(Integer tier) {
        this.tier = tier;
    }

    public void setTypes(List<PricePlanDeviceType> types) {
        this.types = types;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @NonNull
    @Override
    public String toString() {
        // name, description, currency, productId and tier are printed inside single quotes. data,
        // types and profiles print through their own toString, and null prints as null.
        return "PricePlan{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", defaultPlan=" + defaultPlan +
                ", isFree=" + isFree +
                ", cost=" + cost +
                ", taxRate=" + taxRate +
                ", currency='" + currency + '\'' +
                ", billingPeriod=" + billingPeriod +
                ", billingPeriodUnit=" + billingPeriodUnit +
                ", types=" + types +
                ", isVisible=" + isVisible +
                ", data=" + data +
                ", inAppSubscriptionEnabled=" + inAppSubscriptionEnabled +
                ", productId='" + productId + '\'' +
                ", tier='" + tier + '\'' +
                ", profiles=" + profiles +
                '}';
    }
}
