package com.fenlazo.limits.screens.e911reenable;

import com.fenlazo.ring.common.locator.data.stores.BannerStatusStore;
import com.fenlazo.ring.navigator.Action;

import java.io.Serializable;

/**
 * Opens the screen that turns the emergency (E911) feature of a user back on, with the page whose
 * banner led there.
 */
public class E911ReenableAction extends Action<E911ReenableAction.Args> {

    public E911ReenableAction(String isDashboard, String userId, BannerStatusStore.E911BannerPage page) {
        super(new Args(isDashboard, userId, page));
    }

    /** The screen's arguments. */
    public static class Args implements Serializable {
        public final String isDashboard;
        public final String userId;
        public final BannerStatusStore.E911BannerPage page;

        public Args(String isDashboard, String userId, BannerStatusStore.E911BannerPage page) {
            this.isDashboard = isDashboard;
            this.userId = userId;
            this.page = page;
        }

        @Override
        public String toString() {
            return "isDashboard=" + isDashboard + ", userId=" + userId + ", page=" + page;
        }
    }
}
