/*
 * Collects the values needed to build a time-limits edit presenter and hands them, with two
 * services, to a new presenter on each createPresenter() call. The Builder's setters each store
 * one value after rejecting null, and build() refuses to construct the injector until all seven
 * fields are filled, so every setter must be called first. Three setters fill a field with a
 * different name: setGroupId fills accountId, setRestrictionId fills deviceId and setUserId fills
 * restrictionId. After construction the injector only reads its fields, and each presenter it
 * creates gets the same values.
 */
package com.fenlazo.locator.presentation.limits.timelimitsedit;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.limits.LimitsService;

import dagger.internal.Preconditions;

public final class DaggerTimeLimitsEditContract_Injector implements TimeLimitsEditContract.Injector {
    public final String accountId;
    public final String deviceId;
    public final String restrictionId;
    public final Integer restrictionType;
    public final Boolean kidsPlan;
    public final String displayName;
    public final SdkProvisions sdkProvisions;

    public static final class Builder implements TimeLimitsEditContract.Injector.Builder {
        public SdkProvisions sdkProvisions;
        public String deviceId;
        public String displayName;
        public String accountId;
        public String restrictionId;
        public Integer restrictionType;
        public Boolean kidsPlan;

        public Builder() {
        }

        @Override
        public TimeLimitsEditContract.Injector build() {
            // Each of the seven fields is passed to the Preconditions check before construction, including the ones
            // not set through a setter of the same name.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, (Class<SdkProvisions>) SdkProvisions.class);
            Preconditions.checkBuilderRequirement(this.deviceId, (Class<String>) String.class);
            Preconditions.checkBuilderRequirement(this.displayName, (Class<String>) String.class);
            Preconditions.checkBuilderRequirement(this.accountId, (Class<String>) String.class);
            Preconditions.checkBuilderRequirement(this.restrictionId, (Class<String>) String.class);
            Preconditions.checkBuilderRequirement(this.restrictionType, (Class<Integer>) Integer.class);
            Preconditions.checkBuilderRequirement(this.kidsPlan, (Class<Boolean>) Boolean.class);
            // The constructor takes its arguments by position, and four of them are Strings, so
            // reordering these arguments would put values into the wrong fields without any
            // compile error.
            return new DaggerTimeLimitsEditContract_Injector(this.sdkProvisions, this.deviceId, this.displayName,
                    this.accountId, this.restrictionId, this.restrictionType, this.kidsPlan);
        }

        @Override
        public Builder setDisplayName(String displayName) {
            this.displayName = (String) Preconditions.checkNotNull(displayName);
            return this;
        }

        @Override
        public Builder setGroupId(String accountId) {
            // The value given to setGroupId becomes accountId, which createPresenter passes as the
            // presenter's first argument.
            this.accountId = (String) Preconditions.checkNotNull(accountId);
            return this;
        }

        @Override
        public Builder setKidsPlan(boolean kidsPlan) {
            // Boxing a primitive can never produce null, so this check never fails. It exists to
            // fill the Boolean field, and build() treats that field as unset until this setter is
            // called.
            this.kidsPlan = (Boolean) Preconditions.checkNotNull(Boolean.valueOf(kidsPlan));
            return this;
        }

        @Override
        public Builder setRestrictionId(String deviceId) {
            // The value given to setRestrictionId is stored in deviceId, so the presenter receives
            // it as its device identifier.
            this.deviceId = (String) Preconditions.checkNotNull(deviceId);
            return this;
        }

        @Override
        public Builder setRestrictionType(int restrictionType) {
            this.restrictionType = (Integer) Preconditions.checkNotNull(Integer.valueOf(restrictionType));
            return this;
        }

        @Override
        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            this.sdkProvisions = (SdkProvisions) Preconditions.checkNotNull(sdkProvisions);
            return this;
        }

        @Override
        public Builder setUserId(String restrictionId) {
            // The value given to setUserId is stored in restrictionId, which the presenter's
            // onStart uses to choose between loading an existing restriction and starting a new
            // one.
            this.restrictionId = (String) Preconditions.checkNotNull(restrictionId);
            return this;
        }
    }

    private DaggerTimeLimitsEditContract_Injector(SdkProvisions sdkProvisions, String deviceId, String displayName, String accountId, String restrictionId, Integer restrictionType, Boolean kidsPlan) {
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.restrictionId = restrictionId;
        this.restrictionType = restrictionType;
        this.kidsPlan = kidsPlan;
        this.displayName = displayName;
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public TimeLimitsEditPresenter createPresenter() {
        // Each call builds a fresh presenter and a fresh TimeLimitsAnalytics.
        // checkNotNullFromComponent throws if sdkProvisions returns a null LimitsService or
        // FeedbackService. restrictionType is passed as the Integer ordinal that the presenter
        // turns into an enum constant.
        return new TimeLimitsEditPresenter(this.accountId, this.deviceId, this.restrictionId, this.restrictionType, this.kidsPlan.booleanValue(), this.displayName, (LimitsService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.limitsService()), new TimeLimitsAnalytics(), (FeedbackService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.feedbackService()));
    }
}
