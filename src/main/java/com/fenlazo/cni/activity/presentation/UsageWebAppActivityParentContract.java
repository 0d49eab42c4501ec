/*
 * Groups the usage parent screen's MVP types. The Injector yields a Presenter, the Module carries
 * the user and group ids passed in by the view, and the Presenter and View interfaces narrow the
 * base contract to this screen.
 */
package com.fenlazo.cni.activity.presentation;

import com.fenlazo.ring.common.dagger.ScreenScope;
import com.fenlazo.cni.activity.presentation.base.BaseWebAppActivityParentContract;

import javax.inject.Named;

public interface UsageWebAppActivityParentContract {

    @ScreenScope
    interface Injector {
        Presenter getPresenter();
    }

    class Module {
        public final String userId;
        public final String groupId;

        public Module(String userId, String groupId) {
            this.userId = userId;
            this.groupId = groupId;
        }

        @Named("USER_ID")
        public String getUserId() {
            return userId;
        }

        @Named("GROUP_ID")
        public String getGroupId() {
            return groupId;
        }

        /**
         * Returns the given presenter unchanged, exposing the concrete presenter under the
         * Presenter interface.
         */
        public Presenter providePresenter(UsageWebAppActivityParentPresenter presenter) {
            return presenter;
        }
    }

    interface Presenter extends BaseWebAppActivityParentContract.Presenter<View> {
    }

    interface View extends BaseWebAppActivityParentContract.View {
    }
}
