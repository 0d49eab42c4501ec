/*
 * Dagger component that injects a MemberViewHolder's resource provider and profile image getter,
 * taking both from an SdkProvisions component. The Builder must receive SdkProvisions before build
 * is called. Each injectMemberViewHolder call reads both dependencies from that component again.
 */
package com.fenlazo.locator.presentation.device.selectmember;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Preconditions;

public final class DaggerMemberViewHolderInjector implements MemberViewHolderInjector {
    public final SdkProvisions sdkProvisions;

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public MemberViewHolderInjector build() {
            // fails when the required component has not been set
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerMemberViewHolderInjector(sdkProvisions);
        }

        /**
         * Rejects null immediately, so a null component fails at this setter rather than at build.
         */
        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }

    /**
     * Fetches and assigns the two fields in order, resource provider first. If the component
     * returns null for the resource provider, nothing is assigned. If it returns null only for the
     * profile image getter, the resource provider is already set when checkNotNullFromComponent
     * throws.
     */
    @Override
    public void injectMemberViewHolder(MemberListAdapter.MemberViewHolder memberViewHolder) {
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        memberViewHolder.resourceProvider = resourceProvider;
        ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
        Preconditions.checkNotNullFromComponent(profileImageGetter);
        memberViewHolder.profileImageGetter = profileImageGetter;
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked sdkProvisions.
     */
    private DaggerMemberViewHolderInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }
}
